/*
 * Shows the details of one bottle-feeding event by supplying the title, toolbar color and icon
 * that BaseEventDetailsFragment reads. The event id goes from newInstance into the arguments
 * bundle, and the nested Dagger module reads it back under the same key to build the view model's
 * ScreenParams.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details

import android.os.Bundle
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import dagger.Provides

class BottleEventDetailsFragment : BaseEventDetailsFragment<BottleEventDetailsViewModel, BottleEventEntity>() {

    companion object {
        /**
         * newInstance and provideScreenParams must use this same key, or the id never reaches the
         * view model.
         */
        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String) = BottleEventDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }

    override val title: String get() = getString(R.string.entry_bottles)

    override val toolbarColor: Int get() = context!!.getAttributeColor(R.attr.colorFeedingEvent)

    override val iconResId: Int get() = R.drawable.ic_flasche

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: BottleEventDetailsFragment) =
            BottleEventDetailsViewModel.ScreenParams(fragment.arguments?.getString(ARG_EVENT_ID, "").orEmpty())
    }
}
