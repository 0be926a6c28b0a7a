/*
 * Shows an appointment event's details with a fixed icon, title and misc-event toolbar color, and
 * with the stats button hidden. newInstance stores the event id in the fragment arguments. The
 * Dagger Module reads it back into the ScreenParams that the view model is injected with.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details

import android.os.Bundle

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.AppointmentEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment

import dagger.Provides

class AppointmentEventDetailsFragment :
    BaseEventDetailsFragment<AppointmentEventDetailsViewModel, AppointmentEventEntity>() {

    override val iconResId: Int get() = R.drawable.ic_termin

    override val title: String get() = getString(R.string.entry_appointement)

    override val isStatsButtonVisible: Boolean get() = false

    /**
     * context!! throws if this is read while the fragment is not attached.
     */
    override val toolbarColor: Int get() = context!!.getAttributeColor(R.attr.colorMiscEvent)

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: AppointmentEventDetailsFragment):
                AppointmentEventDetailsViewModel.ScreenParams {
            // If the arguments or the key are missing, the id falls back to an empty string rather
            // than null.
            val args = fragment.arguments
            return AppointmentEventDetailsViewModel.ScreenParams(
                eventId = args?.getString(ARG_EVENT_ID, "") ?: ""
            )
        }
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        /**
         * Writes the id under ARG_EVENT_ID, the same key provideScreenParams reads, so both must
         * keep using this constant.
         */
        fun newInstance(eventId: String): AppointmentEventDetailsFragment {
            val fragment = AppointmentEventDetailsFragment()
            val args = Bundle()
            args.putString(ARG_EVENT_ID, eventId)
            fragment.arguments = args
            return fragment
        }
    }
}
