/*
 * Supplies the weight-specific parts of the shared event details screen: title, toolbar colour and
 * icon. The event id goes into the argument bundle in newInstance, and the Dagger module reads it
 * back under the same ARG_EVENT_ID key to build the view model's ScreenParams.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details

import android.os.Bundle

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment

import dagger.Provides

class WeightEventDetailsFragment :
        BaseEventDetailsFragment<WeightEventDetailsViewModel, WeightEventEntity>() {

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String) = WeightEventDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }

    override val title: String get() = getString(R.string.entry_weight)

    /**
     * The !! throws if this is read while the fragment has no context, so it can only be used
     * while the fragment is attached.
     */
    override val toolbarColor: Int get() = context!!.getAttributeColor(R.attr.colorHealthEvent)

    override val iconResId: Int get() = R.drawable.ic_gewicht

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: WeightEventDetailsFragment): WeightEventDetailsViewModel.ScreenParams {
            // A missing bundle or key gives an empty id instead of null, because
            // ScreenParams.eventId is non-nullable.
            return WeightEventDetailsViewModel.ScreenParams(
                    eventId = fragment.arguments?.getString(ARG_EVENT_ID, "") ?: ""
            )
        }
    }
}
