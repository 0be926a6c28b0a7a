/*
 * Inflates the timeline layout and wires the view model to it: event, name, age, photo, progress
 * and dialog streams update views, and list item, add button and arrow clicks flow back as actions
 * or week changes. The list's own week offset stream decides which toolbar arrows show, so the
 * arrows and list paging stay in step.
 */
package com.obbetia.connect.babycare.ui.screens.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.loadPhotoOrColoredPlaceholder
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.jakewharton.rxbinding2.view.clicks
import kotlinx.android.synthetic.main.fragment_timeline.*

class TimelineFragment : BaseFragment<TimelineViewModel>() {

    // attachToRoot is false because the fragment manager attaches the returned view itself.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_timeline, container, false)

    override fun onBindViewModel(vm: TimelineViewModel) = with(vm) {

        bindTo(events) {
            events_list.setItems(it)
        }
        // Taps on list items are forwarded unchanged to the view model's selection action.
        bindTo(events_list.itemClicks, selectEventAction)

        // Arrows are shown only while there is a week to scroll to in that direction
        bindTo(events_list.currentWeekOffsets) {
            toolbar.leftArrowButton.setVisible(it > 0)
            // For example, with maxWeekOffset 3, offset 3 hides the right arrow and offset 0 hides
            // the left.
            toolbar.rightArrowButton.setVisible(it < events_list.maxWeekOffset)
        }

        val fabClicks = add_event_fab.clicks()
        bindTo(fabClicks, addEventAction)

        bindTo(name) {
            toolbar.name = it
        }
        bindTo(ageWeeks) {
            // Each age value goes to both the toolbar and floating progress views so they show the
            // same age.
            toolbar.progressView.week = it
            floating_progress.week = it
        }
        bindTo(ageMonths) {
            toolbar.progressView.month = it
            floating_progress.month = it
        }
        bindTo(photoUrl) {
            loadPhotoOrColoredPlaceholder(it)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(toolbar.babyPhotoView)
        }

        bindTo(hideTipDialog, this@TimelineFragment::simpleDialog)

        bindTo(progress) {
            toolbar.progressView.progress = it.toFloat()
            // The float is read back from the toolbar view, so both views get one identical value.
            floating_progress.progress = toolbar.progressView.progress
        }

        val leftArrowClicks = toolbar.leftArrowButton.clicks()
        bindTo(leftArrowClicks) {
            // The left arrow is hidden at offset 0, so this step is only reachable from a positive
            // offset.
            events_list.currentWeekOffset = events_list.currentWeekOffset - 1
        }
        val rightArrowClicks = toolbar.rightArrowButton.clicks()
        bindTo(rightArrowClicks) {
            events_list.currentWeekOffset = events_list.currentWeekOffset + 1
        }

    }

    companion object {
        fun newInstance() = TimelineFragment()
    }
}
