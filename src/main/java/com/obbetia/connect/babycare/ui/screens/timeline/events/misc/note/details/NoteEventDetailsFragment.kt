/*
 * Shows the details of one note event by giving BaseEventDetailsFragment the note-specific title,
 * toolbar color and icon, and by hiding the stats button. The event id goes from newInstance into
 * the fragment arguments, and the nested Dagger module reads it back to build the ScreenParams
 * that the view model is injected with.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details

import android.os.Bundle
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.NoteEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import dagger.Provides

class NoteEventDetailsFragment :
    BaseEventDetailsFragment<NoteEventDetailsViewModel, NoteEventEntity>() {

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        fun newInstance(eventId: String): NoteEventDetailsFragment = NoteEventDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }

    override val title: String get() = getString(R.string.entry_note)
    /**
     * context!! throws if the fragment is not attached when this color is read.
     */
    override val toolbarColor: Int get() = context!!.getAttributeColor(R.attr.colorMiscEvent)
    override val iconResId get() = R.drawable.ic_notiz
    override val isStatsButtonVisible: Boolean get() = false

    @dagger.Module
    class Module {
        /**
         * A missing arguments bundle or key gives an empty id, because ScreenParams.eventId cannot
         * be null.
         */
        @Provides
        fun provideScreenParams(fragment: NoteEventDetailsFragment) = NoteEventDetailsViewModel.ScreenParams(
            fragment.arguments?.getString(ARG_EVENT_ID, "") ?: ""
        )
    }
}
