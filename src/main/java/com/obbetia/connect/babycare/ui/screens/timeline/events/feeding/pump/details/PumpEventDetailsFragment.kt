/*
 * Shows the details of a pump event: newInstance stores the event id in the fragment arguments,
 * and the nested Dagger Module reads it back to give PumpEventDetailsViewModel its ScreenParams.
 * The overrides supply the toolbar colour, icon and title to the base details fragment.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details

import android.os.Bundle

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment

import dagger.Provides

class PumpEventDetailsFragment : BaseEventDetailsFragment<PumpEventDetailsViewModel, PumpEventEntity>() {

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        /**
         * Create the fragment through this method rather than the constructor, because the view
         * model only gets the event id from the arguments set here.
         */
        fun newInstance(eventId: String): PumpEventDetailsFragment {
            val fragment = PumpEventDetailsFragment()
            val args = Bundle()
            args.putString(ARG_EVENT_ID, eventId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * context!! throws if the fragment is not attached when the base class reads this value.
     */
    override val toolbarColor: Int
        get() = context!!.getAttributeColor(R.attr.colorFeedingEvent)

    override val iconResId: Int
        get() = R.drawable.ic_abpumpen

    override val title: String
        get() = getString(R.string.entry_pump_out)

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: PumpEventDetailsFragment): PumpEventDetailsViewModel.ScreenParams {
            // Null arguments and a missing key both give an empty event id.
            return PumpEventDetailsViewModel.ScreenParams(fragment.arguments?.getString(ARG_EVENT_ID, "") ?: "")
        }
    }
}
