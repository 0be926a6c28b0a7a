/*
 * Backs a screen that creates or edits a single baby profile. On creation it loads either a new
 * temporary baby or an existing one by id, then copies its fields into the input controls. User
 * intents arrive as Action streams wired in init: photo selection passes through an optional
 * pick/delete dialog, a storage permission request and the image picker before landing in
 * photoUrl. Saving first resolves the photo, uploading it when it is a local file, then inserts or
 * updates the baby, may make it the current one, and navigates according to screenParams.
 * loadedBaby must be set by babyLoaded before any save runs.
 */
package com.obbetia.connect.babycare.ui.screens.baby.editor

import android.Manifest
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.account.AccountApiService
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.babyDefaultHeight
import com.obbetia.connect.babycare.domain.baby.babyDefaultWeight
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment.ColorScheme
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.controls.dateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.imagePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.numberPickerControl
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import de.renvivex.archlib.controls.DialogControl.GenericDialogResult
import de.renvivex.archlib.controls.RuntimePermissionControl
import de.renvivex.archlib.controls.checkControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.controls.runtimePermissionsControl
import de.renvivex.archlib.controls.textInputControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

class BabyEditorViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    private val babyService: BabyService,
    private val router: Router,
    private val resourcesProvider: ResourcesProvider,
    private val remoteApiService: AccountApiService
) : LibViewModel() {

    val firstBaby = State<Boolean>()

    val cancelButtonEnabled = State<Boolean>()

    val photoUrl = State<String>()

    /**
     * Assigned only in babyLoaded, and read by save and uploadImage, so a save that runs before
     * loading finishes would throw.
     */
    private lateinit var loadedBaby: BabyEntity

    val name = textInputControl("")
    val birthDate = dateTimePickerControl(ZonedDateTime.now())
    val birthWeight = numberPickerControl(babyDefaultWeight, resourcesProvider.unitsConverterCollection.massUnitsConverter)
    val birthHeight = numberPickerControl(babyDefaultHeight, resourcesProvider.unitsConverterCollection.lengthUnitsConverter)
    val isFemale = checkControl(false)
    /**
     * Holds the scheme in the fragment's enum. It starts from the screen parameter and is later
     * replaced by the loaded baby's scheme or by changeColorThemeAction. save maps it back to the
     * entity enum.
     */
    var colorScheme = map(screenParams.colorScheme)
        private set
    val timelineEnabled = checkControl(true)

    val alertDialogControl = dialogControl<String, Unit>()
    val clearInputsConfirmationDialogControl = dialogControl<Unit, GenericDialogResult>()
    val isLoaded = State<Boolean>()

    val deleteButtonVisible = State<Boolean>()

    val imagePicker = imagePickerControl()

    val imagePickerDialog = dialogControl<Unit, ImagePickerDialogResult>()

    val writeStoragePermission = runtimePermissionsControl(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    val deleteBabyAction = Action<Unit>()
    val finishEditingAction = Action<Unit>()
    val cancelEditingAction = Action<Unit>()
    val pickPhotoAction = Action<Unit>()

    val changeColorThemeAction = Action<ColorScheme>()
    val changeColorThemeCommand = Command<Unit>()

    val addMoreBabiesDialog = dialogControl<Unit, GenericDialogResult>()

    val finishButtonEnabled = State(false)

    val loadingIndicatorDialog = dialogControl<Unit, Unit>()
    val errorDialog = dialogControl<String, Unit>()

    init {
        changeColorThemeAction.observable
            .subscribe {
                // The field is updated before the command fires, so anything reacting to
                // changeColorThemeCommand already sees the new scheme.
                colorScheme = it
                changeColorThemeCommand.consumer.accept(Unit)
            }
            .untilDestroy()

        // Without a photo the picker opens directly, otherwise the user chooses between pick and delete
        pickPhotoAction.observable
            .flatMapMaybe {
                // isNullOrBlank treats both a missing value and an empty string, which is what a
                // deleted photo is saved as, as "no photo".
                if (photoUrl.valueOrNull.isNullOrBlank())
                    Maybe.just(ImagePickerDialogResult.PICK)
                else
                    imagePickerDialog.showForResult(Unit)
            }
            .flatMapMaybe { dialogResult ->
                when (dialogResult) {
                    // A denied permission is filtered out, so the Maybe completes empty and
                    // photoUrl keeps its current value.
                    ImagePickerDialogResult.PICK -> writeStoragePermission.request()
                        .filter { it == RuntimePermissionControl.PermissionsResult.Granted }
                        .flatMap { imagePicker.pickImage() }
                    // Stores the marker rather than an empty string, so uploadImage can tell a
                    // deletion apart from an unchanged photo and save "" for it. CANCEL falls to
                    // the else branch, which re-emits the current value.
                    ImagePickerDialogResult.DELETE -> Maybe.just(PHOTO_URL_DELETE_CASE)
                    else -> Maybe.just(photoUrl.valueOrNull ?: "")
                }
            }
            .subscribe(photoUrl.consumer)
            .untilDestroy()

        // Only an existing baby can be deleted. A declined confirmation is filtered out and leaves
        // the chain waiting for the next tap. take(1) stops the chain after the first acceptance,
        // so deleteBaby runs at most once.
        deleteBabyAction.observable
            .filter { screenParams.babyId != null }
            .flatMapMaybe { clearInputsConfirmationDialogControl.showForResult(Unit) }
            .filter { it is GenericDialogResult.Accepted }
            .take(1)
            .flatMapCompletable { babyService.deleteBaby(screenParams.babyId!!) }
            .subscribe {
                router.back()
            }
            .untilDestroy()

        // The finish button is enabled only when the name contains a non-whitespace character; for
        // example, "  " keeps it disabled.
        name.text.observable
            .map { it.isNotBlank() }
            .subscribe(finishButtonEnabled.consumer)
            .untilDestroy()

        finishEditingAction.observable
            .subscribe {
                // When goToTimelineWhenFinished is set, the user is asked whether to add another
                // baby before saving.
                if (screenParams.goToTimelineWhenFinished)
                    showAddMoreBabiesPopup()
                else
                    saveAndExit()
            }
            .untilDestroy()

        cancelEditingAction.observable
            .subscribe {
                router.back()
            }
            .untilDestroy()

        // Cancel is disabled in the goToTimelineWhenFinished flow.
        cancelButtonEnabled.set(!screenParams.goToTimelineWhenFinished)
        // True when no baby is current yet.
        firstBaby.set(babyService.currentBabyId == null)
    }

    companion object {
        const val PHOTO_URL_DELETE_CASE = "delete_case"
    }

    override fun onCreated() {
        // A null babyId means a new baby is created, so there is nothing to delete.
        val createNewBaby = screenParams.babyId == null
        deleteButtonVisible.set(!createNewBaby)
        if (createNewBaby) {
            // Wrapping the baby in an optional lets both branches produce the same Optional type
            // for the shared subscriber. A None result sends the user back.
            babyService.createTempBaby().map { it.toOptional() }
        } else {
            // firstOrError takes only the first emission of the baby stream, so later updates do
            // not overwrite what the user is typing.
            babyService.getBabyById(screenParams.babyId!!).firstOrError()
        }.subscribeOn(Schedulers.io())
            .subscribe { baby ->
                when (baby) {
                    is Some -> babyLoaded(baby.value)
                    None -> router.back()
               }
            }
            .untilDestroy()
    }

    private fun babyLoaded(baby: BabyEntity) {
        loadedBaby = baby
        isLoaded.set(true)

        photoUrl.set(baby.photoUrl)

        name.text.set(baby.name)
        birthDate.state.set(baby.birthDate)
        birthWeight.state.set(baby.birthWeightGrams)
        birthHeight.state.set(baby.birthHeightsCentimeters)
        isFemale.checked.set(baby.gender == BabyEntity.Gender.Male)
        // The timeline switch starts on when the edited baby is already the current one, or when
        // no baby is current yet.
        timelineEnabled.checked.set(babyService.currentBabyId == baby.id || firstBaby.value)

        // The command fires only when the loaded scheme differs from the one the screen opened
        // with.
        if (colorScheme != map(baby.colorScheme)) {
            colorScheme = map(baby.colorScheme)
            changeColorThemeCommand.consumer.accept(Unit)
        }
    }

    private fun showAddMoreBabiesPopup() {
        addMoreBabiesDialog.showForResult(Unit)
            .subscribe { result ->
                when (result) {
                    GenericDialogResult.Accepted -> saveAndRestart()
                    else -> saveAndExit()
                }
            }
            .untilDestroy()
    }

    /**
     * Shows the loading dialog on subscribe and dismisses it once the entity is built, before the
     * insert. An error at any step dismisses the dialog and shows the general error, and the error
     * still reaches the caller's error handler, which logs it. setCurrentBaby runs only after a
     * successful insert and only while the timeline switch is on.
     */
    private fun save(): Completable {
        return uploadImage()
            .doOnSubscribe { loadingIndicatorDialog.show(Unit) }
            .map {
                BabyEntity(
                    id = loadedBaby.id,
                    name = name.text.value.trim(),
                    photoUrl = it,
                    birthDate = birthDate.state.value.truncatedTo(ChronoUnit.DAYS),
                    birthWeightGrams = birthWeight.state.value.toFloat(),
                    birthHeightsCentimeters = birthHeight.state.value.toFloat(),
                    gender = if (isFemale.checked.value) BabyEntity.Gender.Male else BabyEntity.Gender.Female,
                    colorScheme = map(colorScheme))
            }
            .doOnSuccess { loadingIndicatorDialog.dismiss() }
            .flatMapCompletable { babyService.insertOrUpdateBaby(it) }
            .doOnComplete {
                if (timelineEnabled.checked.value)
                    babyService.setCurrentBaby(loadedBaby.id, map(colorScheme))
            }
            .doOnError {
                loadingIndicatorDialog.dismiss()
                errorDialog.show(resourcesProvider.getString(R.string.error_general))
            }
    }

    /**
     * Resolves the photo value to store. A value starting with "http" is already remote and is
     * kept. The delete marker becomes "". A value that differs from the loaded baby's photoUrl is
     * treated as a local file path and uploaded, and the response string is used. Any other case
     * yields "".
     */
    private fun uploadImage(): Single<String> {
        return when {
            photoUrl.value.startsWith("http") -> Single.just(photoUrl.value)
            photoUrl.value == PHOTO_URL_DELETE_CASE -> Single.just("")
            loadedBaby.photoUrl != photoUrl.value ->
                remoteApiService.uploadFile(File(photoUrl.value))
                    .flatMap {
                        when {
                            // The upload call emits a result object instead of failing, so a
                            // missing response is turned into an error here, which stops the save.
                            it.response != null -> Single.just(it.response)
                            else -> {
                                // Logs only when a Timber tree is planted. The error message falls
                                // back to a fixed text when the result carries no error message.
                                if (Timber.treeCount() > 0) Timber.e(null as Throwable?, it.toString())
                                Single.error(RuntimeException(it.error?.message ?: "Can not upload photo"))
                            }
                        }
                    }
            else -> Single.just("")
        }
    }


    private fun saveAndRestart() {
        save()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Replaces the editor with a fresh one in goToTimelineWhenFinished mode, so the
                // user can add the next baby.
                router.replace(Screen.BabyEditor(goToTimelineWhenFinished = true))
            }, { Timber.e(it) }).untilDestroy()
    }

    private fun saveAndExit() {
        save()
            .subscribeOn(Schedulers.io())
            .subscribe({
                // In the goToTimelineWhenFinished flow the editor is replaced by the timeline;
                // otherwise it returns to the previous screen.
                if (screenParams.goToTimelineWhenFinished)
                    router.replace(Screen.Timeline)
                else
                    router.back()
            }, { Timber.e(it) }).untilDestroy()
    }

    /**
     * The UI's Neutral scheme corresponds to the entity's Orange. This function and the one below
     * are exact inverses.
     */
    private fun map(syncState: ColorScheme): BabyEntity.ColorScheme {
        return when (syncState) {
            ColorScheme.Neutral -> BabyEntity.ColorScheme.Orange
            ColorScheme.Pink -> BabyEntity.ColorScheme.Pink
            ColorScheme.Blue -> BabyEntity.ColorScheme.Blue
        }
    }

    private fun map(syncState: BabyEntity.ColorScheme): ColorScheme {
        return when (syncState) {
            BabyEntity.ColorScheme.Orange -> ColorScheme.Neutral
            BabyEntity.ColorScheme.Pink -> ColorScheme.Pink
            BabyEntity.ColorScheme.Blue -> ColorScheme.Blue
        }
    }

    /**
     * CANCEL keeps the current photo.
     */
    enum class ImagePickerDialogResult {
        PICK, DELETE, CANCEL
    }

    /**
     * A null babyId means a new baby is created. colorScheme is only the initial theme, before a
     * baby is loaded.
     */
    data class ScreenParams(
        val babyId: String?,
        val goToTimelineWhenFinished: Boolean,
        val colorScheme: BabyEntity.ColorScheme
    )
}
