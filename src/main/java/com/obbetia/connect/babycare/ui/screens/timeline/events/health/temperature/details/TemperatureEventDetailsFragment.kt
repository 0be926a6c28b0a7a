/*
 * Shows the details of one temperature event. It gives the base details fragment its title,
 * health-event toolbar colour and icon. Its Dagger module turns the fragment's arguments into the
 * screen params the view model needs.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details

import android.os.Bundle

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment

import dagger.Provides

class TemperatureEventDetailsFragment :
    BaseEventDetailsFragment<TemperatureEventDetailsViewModel, TemperatureEventEntity>() {

    override val title: String get() = getString(R.string.entry_temperature)

    /**
     * context!! throws if this is read while the fragment is not attached.
     */
    override val toolbarColor: Int get() = context!!.getAttributeColor(R.attr.colorHealthEvent)

    override val iconResId: Int get() = R.drawable.ic_temperatur

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: TemperatureEventDetailsFragment) = TemperatureEventDetailsViewModel.ScreenParams(
            eventId = fragment.arguments?.getString(ARG_EVENT_ID, "") ?: ""
        )
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        /**
         * Stores the id under ARG_EVENT_ID, the same key the module reads back.
         */
        fun newInstance(eventId: String) = TemperatureEventDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }
}
