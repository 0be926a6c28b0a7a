/*
 * Shows the details of one cry event by filling in the title, toolbar colour and icon that the
 * generic event details screen asks for. newInstance stores the event id in the fragment
 * arguments, and the Dagger module reads it back under the same key to build the view model's
 * ScreenParams.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details

import android.os.Bundle
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import dagger.Provides

class CryEventDetailsFragment : BaseEventDetailsFragment<CryEventDetailsViewModel, CryEventEntity>() {

    override val title: String
        get() = getString(R.string.entry_cry)

    /**
     * The colour is resolved from a theme attribute each time it is read, and context!! throws if
     * the fragment is not attached.
     */
    override val toolbarColor: Int
        get() = context!!.getAttributeColor(R.attr.colorBehaviorEvent)

    override val iconResId = R.drawable.ic_weinen

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String) = CryEventDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: CryEventDetailsFragment): CryEventDetailsViewModel.ScreenParams {
            // Missing arguments or a missing key both give an empty id, not null.
            val eventId = fragment.arguments?.getString(ARG_EVENT_ID, "") ?: ""
            return CryEventDetailsViewModel.ScreenParams(eventId)
        }
    }

}
