/*
 * Shows a solid-food event's details on top of BaseEventDetailsFragment and supplies its title,
 * toolbar colour and icon. The event id travels through the fragment arguments: newInstance stores
 * it under ARG_EVENT_ID, and the nested Dagger module reads it back into the view model's
 * ScreenParams.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details

import android.os.Bundle
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import dagger.Provides

class SolidFoodEventDetailsFragment : BaseEventDetailsFragment<SolidFoodEventDetailsViewModel, SolidFoodEventEntity>() {

    override val title: String
        get() = getString(R.string.entry_solid_food)
    /**
     * context!! throws if the getter is read while the fragment is not attached.
     */
    override val toolbarColor: Int
        get() = context!!.getAttributeColor(R.attr.colorFeedingEvent)
    override val iconResId: Int
        get() = R.drawable.ic_festen

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: SolidFoodEventDetailsFragment): SolidFoodEventDetailsViewModel.ScreenParams {
            return SolidFoodEventDetailsViewModel.ScreenParams(
                fragment.arguments?.getString(
                    ARG_EVENT_ID,
                    ""
                ) ?: ""
            )
        }
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        /**
         * Creating the fragment this way, and not through the constructor, ensures
         * provideScreenParams can find the event id.
         */
        fun newInstance(eventId: String): SolidFoodEventDetailsFragment {
            val fragment = SolidFoodEventDetailsFragment()
            val args = Bundle()
            args.putString(
                ARG_EVENT_ID,
                eventId
            )
            fragment.arguments = args
            return fragment
        }
    }
}
