/*
 * Shows the details of a head circumference event and gives BaseEventDetailsFragment its title,
 * toolbar color and icon. The event id travels through the fragment arguments: newInstance stores
 * it, and the Dagger module reads it back into the view model's ScreenParams.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details

import android.os.Bundle

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment

import dagger.Provides

class HeadCircumferenceEventDetailsFragment : BaseEventDetailsFragment<HeadCircumferenceEventDetailsViewModel, HeadEventEntity>() {

    companion object {

        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String): HeadCircumferenceEventDetailsFragment {

            val fragment = HeadCircumferenceEventDetailsFragment()
            val args = Bundle()
            args.putString(ARG_EVENT_ID, eventId)
            fragment.arguments = args
            return fragment
        }
    }

    @dagger.Module
    class Module {

        /**
         * If the fragment was created without newInstance, or the argument is absent, the event id
         * becomes an empty string rather than null.
         */
        @Provides
        fun provideScreenParams(fragment: HeadCircumferenceEventDetailsFragment): HeadCircumferenceEventDetailsViewModel.ScreenParams {
            return HeadCircumferenceEventDetailsViewModel.ScreenParams(
                fragment.arguments?.getString(ARG_EVENT_ID, "") ?: ""
            )
        }
    }

    override val title: String
        get() = getString(R.string.entry_head_size)

    /**
     * Resolved from the theme's colorHealthEvent attribute each time the property is read.
     */
    override val toolbarColor: Int
        @ColorInt
        get() = context!!.getAttributeColor(R.attr.colorHealthEvent)

    override val iconResId: Int
        @DrawableRes
        get() = R.drawable.ic_kopfumfang
}
