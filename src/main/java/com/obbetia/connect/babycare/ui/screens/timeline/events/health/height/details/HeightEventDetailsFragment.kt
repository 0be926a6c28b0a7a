/*
 * Shows the details of one height event by giving the shared base details fragment its title,
 * toolbar colour and icon. newInstance stores the event id in the fragment's arguments. The nested
 * Dagger module reads that id back as the ScreenParams that HeightEventDetailsViewModel is built
 * with.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details

import android.os.Bundle
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import dagger.Provides

class HeightEventDetailsFragment : BaseEventDetailsFragment<HeightEventDetailsViewModel, HeightEventEntity>() {
    override val title: String
        get() = getString(R.string.entry_size)

    /**
     * The colour is resolved from the theme attribute on each read, and context!! throws if the
     * fragment is not attached at that moment.
     */
    override val toolbarColor: Int
        get() = this.context!!.getAttributeColor(R.attr.colorHealthEvent)

    override val iconResId = R.drawable.ic_groesse

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: HeightEventDetailsFragment): HeightEventDetailsViewModel.ScreenParams {
            // If the arguments or the id entry are absent, the id becomes an empty string, never
            // null.
            return HeightEventDetailsViewModel.ScreenParams(fragment.arguments?.getString(ARG_EVENT_ID, "") ?: "")
        }
    }

    companion object {
        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String): HeightEventDetailsFragment {
            val fragment = HeightEventDetailsFragment()

            val args = Bundle()
            args.putString(ARG_EVENT_ID, eventId)
            fragment.arguments = args

            return fragment
        }
    }
}
