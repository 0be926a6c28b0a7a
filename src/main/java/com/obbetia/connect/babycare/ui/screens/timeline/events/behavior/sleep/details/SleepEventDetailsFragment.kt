/*
 * Shows a sleep event's details. newInstance stores the event id in the fragment's arguments, and
 * the nested Dagger module reads it back to build the view model's ScreenParams. The title, a
 * toolbar color taken from a theme attribute, and the icon are supplied to the base details
 * fragment.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details

import android.os.Bundle

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment

import dagger.Provides

class SleepEventDetailsFragment
    : BaseEventDetailsFragment<SleepEventDetailsViewModel, SleepEventEntity>() {

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: SleepEventDetailsFragment) = SleepEventDetailsViewModel.ScreenParams(fragment.arguments?.getString(ARG_EVENT_ID, "") ?: "")
    }

    companion object {
        /**
         * newInstance and provideScreenParams both use this key, so renaming it in one place only
         * would lose the id.
         */
        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String) = SleepEventDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }

    override val title: String get() = getString(R.string.entry_sleep)

    // context!! throws if this is read while the fragment is not attached.
    override val toolbarColor: Int get() = context!!.getAttributeColor(R.attr.colorBehaviorEvent)

    override val iconResId: Int get() = R.drawable.ic_schlafen
}
