/*
 * Shows the details of a breast-feeding event. newInstance stores the event id in the fragment
 * arguments, and the nested Dagger module reads it back into the view model's ScreenParams. The
 * icon, title and toolbar colour are supplied as overrides to the base details fragment.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details

import android.os.Bundle
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import dagger.Provides

class BreastEventDetailsFragment : BaseEventDetailsFragment<BreastEventDetailsViewModel, BreastEventEntity>() {

    companion object {

        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String): BreastEventDetailsFragment {
            return BreastEventDetailsFragment().apply {
                arguments = Bundle().apply { putString(ARG_EVENT_ID, eventId) }
            }
        }
    }

    override val iconResId: Int
        get() = R.drawable.ic_stillen

    override val title: String
        get() = getString(R.string.entry_breast_feed)

    override val toolbarColor: Int
        get() = context!!.getAttributeColor(R.attr.colorFeedingEvent)

    @dagger.Module
    class Module {

        @Provides fun provideScreenParams(fragment: BreastEventDetailsFragment): BreastEventDetailsViewModel.ScreenParams {
            // If the arguments bundle or the id entry is missing, an empty id is used, so the view
            // model is still constructed.
            return BreastEventDetailsViewModel.ScreenParams(fragment.arguments?.getString(ARG_EVENT_ID, "") ?: "")
        }
    }
}
