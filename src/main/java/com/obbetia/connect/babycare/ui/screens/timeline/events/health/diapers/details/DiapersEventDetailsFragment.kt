/*
 * Shows the details of one diaper event. It gives the generic details base class its title,
 * toolbar color and icon. A Dagger module builds the view model's ScreenParams from the event id
 * stored by newInstance.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details

import android.os.Bundle
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import dagger.Provides

class DiapersEventDetailsFragment : BaseEventDetailsFragment<DiapersEventDetailsViewModel, DiapersEventEntity>() {

  override val title: String get() = getString(R.string.entry_diapers)

  /**
   * context!! throws if the fragment is not attached, so this may only be read while it is
   * attached.
   */
  override val toolbarColor: Int get() = context!!.getAttributeColor(R.attr.colorHealthEvent)

  override val iconResId: Int get() = R.drawable.ic_windeln

  @dagger.Module
  class Module {
    /**
     * A missing arguments bundle or a missing key both give an empty id, never null.
     */
    @Provides
    fun provideScreenParams(fragment: DiapersEventDetailsFragment) = DiapersEventDetailsViewModel.ScreenParams(
        eventId = fragment.arguments?.getString(ARG_EVENT_ID, "") ?: "")
  }

  companion object {
    private const val ARG_EVENT_ID = "eventId"

    fun newInstance(eventId: String) = DiapersEventDetailsFragment().apply {
      arguments = Bundle().apply {
        putString(ARG_EVENT_ID, eventId)
      }
    }
  }
}
