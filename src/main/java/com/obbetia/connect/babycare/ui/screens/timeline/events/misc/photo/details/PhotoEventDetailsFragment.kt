/*
 * Shows a photo event's details by inserting a photo layout at the top of the shared details
 * screen's controls container and loading the view model's image URL into it with Glide. The event
 * id travels from newInstance through the fragment arguments to the Dagger module, which builds
 * the view model's screen parameters.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.common.views.drawables.GreyPhotoPlaceholderDrawable
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.details.BaseEventDetailsFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import dagger.Provides

class PhotoEventDetailsFragment : BaseEventDetailsFragment<PhotoEventDetailsViewModel, PhotoEventEntity>() {

    companion object {

        /**
         * Both newInstance and the module read this key, so they must stay in step.
         */
        private const val ARG_EVENT_ID = "eventId"

        fun newInstance(eventId: String) = PhotoEventDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_EVENT_ID, eventId)
            }
        }
    }

    @dagger.Module
    class Module {

        @Provides
        fun provideScreenParams(fragment: PhotoEventDetailsFragment): PhotoEventDetailsViewModel.ScreenParams {
            // A fragment created without arguments or without this key yields an empty event id
            // instead of null.
            val eventId = fragment.arguments?.getString(ARG_EVENT_ID, "") ?: ""
            return PhotoEventDetailsViewModel.ScreenParams(eventId)
        }
    }

    override val title: String
        get() = getString(R.string.entry_photo)

    override val toolbarColor: Int
        get() = context!!.getAttributeColor(R.attr.colorMiscEvent)

    override val iconResId: Int
        get() = R.drawable.ic_foto

    override val isStatsButtonVisible: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Relies on the base view being non-null and containing controls_container; otherwise this
        // throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // Inflated with attachToRoot false and then added at index 0, so the photo sits above the
        // controls the base layout already holds.
        inflater.inflate(R.layout.fragment_photo_event_details, view.findViewById<LinearLayout>(R.id.controls_container), false)
            .also { view.findViewById<LinearLayout>(R.id.controls_container).addView(it, 0) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clipping to the outline makes the image follow its background's shape instead of drawing
        // past its corners.
        this.view!!.findViewById<ImageView>(R.id.image_view).apply {
            clipToOutline = true
        }
    }

    override fun onBindViewModel(vm: PhotoEventDetailsViewModel) {
        super.onBindViewModel(vm)

        val context = context!!

        // Each new URL starts a fresh Glide load tied to this fragment's lifecycle, showing a grey
        // placeholder until the image arrives and then cross-fading it in.
        bindTo(vm.imageUrl) {
            Glide.with(this)
                .applyDefaultRequestOptions(RequestOptions().placeholder(GreyPhotoPlaceholderDrawable(context)))
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view!!.findViewById<ImageView>(R.id.image_view))
        }
    }
}
