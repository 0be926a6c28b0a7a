/*
 * Connects ImagePickerControl to the EasyImage picker and offers helpers for saving a picked
 * image. Each bind overload makes two subscriptions. One listens to openChooserCommand and
 * launches the chooser. The other turns every view activity result into a file path through
 * getImageUrlFromActivityResult, then calls sendResult, or sendError on failure. Both
 * subscriptions go to untilUnbind, so they live only while the view is bound. copyToExternalFolder
 * and getImageName copy a path into the public Pictures folder under a timestamped name.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import android.app.Activity
import android.content.Context
import android.os.Environment
import android.support.v4.app.Fragment
import com.obbetia.connect.babycare.R
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import de.renvivex.archlib.delegates.ActivityResultsDelegate
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage

/**
 * The pattern has second resolution, so two names built within the same second are equal.
 */
val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")

/**
 * Creates a control owned by this view model; a bind call is still needed before its chooser
 * commands are handled here.
 */
fun LibViewModel.imagePickerControl() = ImagePickerControl(this)

/**
 * The activity is fetched again at each result with requireActivity, which throws when the
 * fragment is detached, so such a result ends as an error for that pick only.
 */
fun ImagePickerControl.bind(fragment: Fragment, view: LibView<*>) {
    // Fails early if the fragment is not attached to a context
    fragment.requireContext()

    view.viewDelegate.untilUnbind(
        openChooserCommand.observable.subscribe {
            EasyImage.openChooserWithGallery(fragment, null, 0)
        })

    view.viewDelegate.untilUnbind(
        view.viewDelegate.activityResults
            .flatMapMaybe { activityResult ->
                // A failed result ends only its own pick (sendError); later picks still get theirs.
                Maybe.fromCallable { getImageUrlFromActivityResult(activityResult, fragment.requireActivity()) }
                    .doOnError { sendError(it) }
                    .onErrorComplete()
            }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { imageUrl -> sendResult(imageUrl) }
    )
}
    /**
     * Same pipeline as the fragment overload, with launching and activity lookup delegated to the
     * supplied functions.
     */
    fun ImagePickerControl.bind(chooserLauncher: () -> Unit,
                                activityProvider: () -> Activity,
                                context: Context,
                                view: LibView<*>) {
    view.viewDelegate.untilUnbind(
        openChooserCommand.observable.subscribe {
            chooserLauncher()
        })

    view.viewDelegate.untilUnbind(
        view.viewDelegate.activityResults
            .flatMapMaybe { activityResult ->
                // A failed result ends only its own pick (sendError); later picks still get theirs.
                Maybe.fromCallable { getImageUrlFromActivityResult(activityResult, activityProvider()) }
                    .doOnError { sendError(it) }
                    .onErrorComplete()
            }
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { imageUrl -> sendResult(imageUrl) }
    )
}

/**
 * Collects the callback's outcome in local variables and reads them after handleActivityResult
 * returns, so only a callback fired during that call counts; with several picked files the first
 * path wins.
 */
fun getImageUrlFromActivityResult(activityResult: ActivityResultsDelegate.ActivityResult,
                                  activity: Activity): String {
    // Stays empty when the pick is canceled or no callback sets it, and that empty string is still
    // returned and passed to sendResult.
    var imageUrl = ""
    var error: Throwable? = null
    val easyImageCallback = object : DefaultCallback() {
        override fun onImagesPicked(imagesFiles: List<File>, source: EasyImage.ImageSource, type: Int) {
            imageUrl = imagesFiles.first().path
        }

        override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, type: Int) {
            error = e
        }

        override fun onCanceled(source: EasyImage.ImageSource, type: Int) {
            // Only a canceled camera capture is cleaned up, by deleting the last photo file if one
            // exists.
            if (source == EasyImage.ImageSource.CAMERA_IMAGE) {
                val photoFile = EasyImage.lastlyTakenButCanceledPhoto(activity)
                photoFile?.delete()
            }
        }
    }

    EasyImage.handleActivityResult(activityResult.requestCode,
                                   activityResult.resultCode,
                                   activityResult.data,
                                   activity,
                                   easyImageCallback)
    // Rethrowing fails this result's Maybe, so the error reaches sendError, which ends the pick
    // empty.
    error?.let { throw it }
    return imageUrl
}

/**
 * Nothing is copied until subscription. The target is Pictures/<app name>/IMG_<timestamp>.<ext>;
 * copyTo creates missing parent folders and, with overwrite off, fails the Single if that name
 * already exists.
 */
fun copyToExternalFolder(context: Context, sourceImageUrl: String): Single<String> {
    return Single.fromCallable {
        val externalImagesDirectory =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val albumsDir = File(externalImagesDirectory, context.getString(R.string.app_name))

        val source = File(sourceImageUrl)
        val destination = File(albumsDir, getImageName(sourceImageUrl))

        source.copyTo(destination)
        destination.absolutePath
    }
}

/**
 * Uses the text after the last dot as extension, e.g. "/x/a.b.jpg" splits into ["/x/a","b","jpg"]
 * giving "IMG_<yyyyMMdd_HHmmss>.jpg"; trailing empty parts are dropped, so "a.jpg." also yields
 * "jpg".
 */
fun getImageName(sourceImageUrl: String): String {
    val parts = sourceImageUrl.split(Regex("\\.")).dropLastWhile { it.isEmpty() }.toTypedArray()
    val extension = parts[parts.size - 1]
    return "IMG_${LocalDateTime.now().format(dateTimeFormatter)}.$extension"
}


    /**
     * Same pipeline with one fixed activity that both opens the chooser and handles each result.
     */
    fun ImagePickerControl.bind(activity: Activity, view: LibView<*>) {
        view.viewDelegate.untilUnbind(
            openChooserCommand.observable.subscribe {
                EasyImage.openChooserWithGallery(activity, null, 0)
            })

        view.viewDelegate.untilUnbind(
            view.viewDelegate.activityResults
                .flatMapMaybe { activityResult ->
                    // A failed result ends only its own pick (sendError); later picks still get theirs.
                    Maybe.fromCallable { getImageUrlFromActivityResult(activityResult, activity) }
                        .doOnError { sendError(it) }
                        .onErrorComplete()
                }
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { imageUrl -> sendResult(imageUrl) }
        )
    }
