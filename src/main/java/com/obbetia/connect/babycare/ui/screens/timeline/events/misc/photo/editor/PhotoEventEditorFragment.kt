/*
 * Edits a single photo event on the timeline. The fragment carries the event id and a
 * back-to-timeline flag in its arguments, and the Dagger module turns them into the ScreenParams
 * the view model receives. Once the view model is attached, onBindViewModel connects taps to view
 * model actions and pushes view model state into the views. These include the toolbar, delete
 * button, time picker, image, note, comment, dialogs and the image picker. The screen closes
 * through the router when the view model emits its finish command.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.forEachChildView
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.simpleAlert
import com.obbetia.connect.babycare.ui.screens.common.views.simpleDialog
import com.obbetia.connect.babycare.ui.screens.common.views.drawables.GreyPhotoPlaceholderDrawable
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.AddCommentExpandableButtonView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding2.view.clicks

import dagger.Provides

class PhotoEventEditorFragment : BaseFragment<PhotoEventEditorViewModel>(), NoBottomNavigable {

    companion object {
        private const val ARG_EVENT_ID = "eventId"
        private const val ARG_BACK_TO_TIMELINE = "backToTimeline"

        /**
         * Values go into the arguments Bundle so they are still there when the fragment is
         * recreated; a null eventId is stored as is.
         */
        fun newInstance(
                eventId: String?,
                backToTimelineWhenFinished: Boolean
        ): PhotoEventEditorFragment {
            return PhotoEventEditorFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_EVENT_ID, eventId)
                    putBoolean(ARG_BACK_TO_TIMELINE, backToTimelineWhenFinished)
                }
            }
        }
    }

    @dagger.Module
    class Module {

        /**
         * With no arguments set, the event id resolves to null and the flag to false.
         */
        @Provides
        fun provideScreenParams(fragment: PhotoEventEditorFragment): BaseEventEditorViewModel.ScreenParams {
            return BaseEventEditorViewModel.ScreenParams(
                    fragment.arguments?.getString(ARG_EVENT_ID),
                    fragment.arguments?.getBoolean(ARG_BACK_TO_TIMELINE, false) ?: false
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_photo_event_editor, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the container clip its children, including the loaded photo, to the container's
        // outline.
        requireView().findViewById<FrameLayout>(R.id.image_picker_container).clipToOutline = true
    }

    override fun onBindViewModel(vm: PhotoEventEditorViewModel) {
        // Throws if the fragment is not attached; the context is captured for building the
        // placeholder drawable.
        val context = context!!

        // Toolbar
        bindTo(requireView().findViewById<SimpleToolbar>(R.id.toolbar).leftOptionTextButtonClicks, vm.cancelEditingAction)
        bindTo(requireView().findViewById<SimpleToolbar>(R.id.toolbar).rightOptionTextButtonClicks, vm.finishEditingAction)

        // Delete button
        bindTo(requireView().findViewById<Button>(R.id.delete_btn).clicks(), vm.deleteAction)
        // Visibility follows vm.deleteButtonVisible on every emission, not only the first.
        bindTo(vm.deleteButtonVisible) { requireView().findViewById<Button>(R.id.delete_btn).setVisible(it) }

        // Time
        bindTo(vm.startTime, requireView().findViewById<DateTimePickerView>(R.id.date_time_picker))

        // Image
        bindTo(vm.imageUrl) {
            // Glide.with(this) ties the load to the fragment's lifecycle; the grey placeholder
            // shows until the image arrives, then cross-fades in.
            Glide.with(this)
                    .applyDefaultRequestOptions(RequestOptions()
                            .placeholder(GreyPhotoPlaceholderDrawable(context)))
                    .load(it)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(requireView().findViewById<ImageView>(R.id.image_view))
        }

        // Note
        bindTo(vm.note) {
            requireView().findViewById<TextWithHeaderView>(R.id.hint_text).text = it
            // Hides the hint view for an empty note, so no empty header is left on screen.
            requireView().findViewById<TextWithHeaderView>(R.id.hint_text).setVisible(it.isNotEmpty())
        }

        // Comment
        bindTo(vm.comment, requireView().findViewById<AddCommentExpandableButtonView>(R.id.comment_text).inputText)
        // The comment field stays expanded while its text has any non-whitespace character; text
        // of "  " collapses it.
        bindTo(vm.comment.text) { requireView().findViewById<AddCommentExpandableButtonView>(R.id.comment_text).expanded = it.isNotBlank() }

        // Confirmation dialog
        bindTo(vm.confirmationDialog) { title, control -> simpleDialog(title, control) }

        // Any emission closes the screen, whatever value it carries.
        bindTo(vm.finishScreenCommand) { router.back() }

        // Child views are only enabled once the event is loaded
        bindTo(vm.isLoaded) { loaded -> this.view?.forEachChildView { it.isEnabled = loaded } }

        // Images Permissions
        bindTo(vm.writeStoragePermission, this)
        // The fragment is the host for the storage permission request and the picker, so results
        // return to it.
        bindTo(vm.imagePicker, this)
        // Tapping the image area, not the image view itself, emits into pickImageAction.
        requireView().findViewById<FrameLayout>(R.id.image_picker_container).clicks().let { bindTo(it, vm.pickImageAction) }

        // Save progress dialog
        bindTo(vm.saveProgressDialog) { unit, control -> progressDialog(unit, control) }

        // Error
        bindTo(vm.errorDialog) { text, control -> simpleAlert(text, control) }
    }
}
