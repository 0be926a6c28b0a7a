/*
 * Edits a photo event on the baby timeline by filling the base event editor's hooks. The user
 * picks an image after the storage permission is granted, and the chosen path lands in imageUrl.
 * Loading copies the entity's start time and image into these controls. Saving first resolves
 * imageUrl to a final string, uploading local files when needed. It then builds a PhotoEventEntity
 * while a progress dialog is open and shows an error dialog if the save fails.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor

import android.Manifest

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.account.AccountApiService
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.PhotoEventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.DateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.ImagePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.imagePickerControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel

import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.RuntimePermissionControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.runtimePermissionsControl

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime

import timber.log.Timber

/**
 * The event source handed to the base class comes from the same screen params, events service and
 * baby service that this class passes on.
 */
class PhotoEventEditorViewModel @Inject constructor(
        screenParams: BaseEventEditorViewModel.ScreenParams,
        eventsService: EventsService,
        babyService: BabyService,
        router: Router,
        private val resourcesProvider: ResourcesProvider,
        private val remoteApiService: AccountApiService
) : BaseEventEditorViewModel<PhotoEventEntity>(
        BaseEventEditorViewModel.getEventSource<PhotoEventEntity>(screenParams, eventsService, babyService),
        screenParams,
        eventsService,
        babyService,
        resourcesProvider,
        router
) {

    val startTime: DateTimePickerControl = dateTimePickerControl(ZonedDateTime.now())
    /**
     * Holds either a remote address starting with "http" or a local file path returned by the
     * image picker; uploadImage branches on which one it is.
     */
    val imageUrl = State<String>()

    val imagePicker: ImagePickerControl = imagePickerControl()
    val writeStoragePermission: RuntimePermissionControl = runtimePermissionsControl(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val pickImageAction = Action<Unit>()

    val saveProgressDialog: DialogControl<Unit, Unit> = dialogControl()

    val errorDialog: DialogControl<String, Unit> = dialogControl()

    /**
     * Each pickImageAction emission runs the whole chain in turn. Denied results are filtered out,
     * and an empty Maybe from the picker emits nothing, so imageUrl keeps its previous value. The
     * subscription is released when the view model is destroyed.
     */
    init {
        // Ask for storage permission before picking an image; only continue when granted
        pickImageAction.observable
                .flatMapSingle { writeStoragePermission.request() }
                .filter { it is RuntimePermissionControl.PermissionsResult.Granted }
                .flatMapMaybe { imagePicker.pickImage() }
                .subscribe(imageUrl.consumer)
                .untilDestroy()
    }

    override fun onEventEntityLoaded(eventEntity: PhotoEventEntity) {
        startTime.state.set(eventEntity.startTime)
        imageUrl.set(eventEntity.imageUrl)
    }

    /**
     * The progress dialog opens only when the returned Single is subscribed, not when this method
     * is called. The id and predecessors come from the currently loaded eventEntity, so the
     * rebuilt entity keeps its identity.
     */
    override fun createNewEntity(): Single<PhotoEventEntity> =
            uploadImage()
                    .doOnSubscribe { saveProgressDialog.show(Unit) }
                    .map {
                        PhotoEventEntity(
                                id = eventEntity.id,
                                imageUrl = it,
                                comment = comment.text.value,
                                startTime = startTime.state.value,
                                predecessors = eventEntity.predecessors
                        )
                    }
                    .doOnSuccess { saveProgressDialog.dismiss() }
                    .doOnError {
                        saveProgressDialog.dismiss()
                        // The error is still passed on to the subscriber after the dialog is
                        // shown.
                        errorDialog.show(resourcesProvider.getString(R.string.error_general))
                    }

    private fun uploadImage(): Single<String> =
            if (imageUrl.value.startsWith("http")) {
                Single.just(imageUrl.value)
            } else if (eventEntity.imageUrl != imageUrl.value) {
                remoteApiService.uploadFile(File(imageUrl.value))
                        .flatMap { fileUploadResponse ->
                            if (fileUploadResponse.response != null) {
                                Single.just(fileUploadResponse.response)
                            } else {
                                // Logs the failed response only when at least one Timber tree is
                                // planted.
                                if (Timber.treeCount() > 0) {
                                    Timber.e(fileUploadResponse.toString())
                                }
                                // Falls back to a fixed message when the response has no error or
                                // its error has no message.
                                val errorMessage = fileUploadResponse.error?.message
                                if (errorMessage == null) {
                                    Single.error(RuntimeException("Can not upload photo"))
                                } else {
                                    Single.error(RuntimeException(errorMessage))
                                }
                            }
                        }
            } else {
                Single.just("")
            }

}
