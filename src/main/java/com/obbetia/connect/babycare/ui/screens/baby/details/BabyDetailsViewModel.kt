/*
 * Loads one baby by the id in ScreenParams and turns its fields into display strings for the
 * fragment to show. onCreated subscribes to the baby service on the IO scheduler. Each Some result
 * fills every State, and None sends finishScreenCommand. A null id leaves the screen at once
 * through the router. The back action goes straight to the router, while the edit action opens the
 * editor only after a baby has been stored in loadedBaby. Every subscription is handed to
 * untilDestroy, which ties it to the view model's lifetime.
 */
package com.obbetia.connect.babycare.ui.screens.baby.details

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.updateFormatting
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.schedulers.Schedulers
import java.text.NumberFormat
import javax.inject.Inject
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class BabyDetailsViewModel @Inject constructor(
    private val screenParams: ScreenParams,
    private val babyService: BabyService,
    private val router: Router,
    private val resourcesProvider: ResourcesProvider
) : LibViewModel() {
    // States
    val name = LibViewModel.State<String>()
    val photoUrl = LibViewModel.State<String>()
    val birthDate = LibViewModel.State<String>()
    val birthWeight = LibViewModel.State<String>()
    val birthHeight = LibViewModel.State<String>()
    val gender = LibViewModel.State<String>()

    val timelineEnabled = LibViewModel.State<Boolean>()

    // Actions
    val editBabyAction = LibViewModel.Action<Unit>()
    val finishScreenAction = LibViewModel.Action<Unit>()

    // Commands
    val finishScreenCommand = LibViewModel.Command<Unit>(1)

    /**
     * Assigned only when a baby is found; editBabyAction before that is
     * ignored.
     */
    private lateinit var loadedBaby: BabyEntity

    /**
     * Formats birth dates in the long localized style of the formatter's default locale.
     */
    private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)

    /**
     * Starts with at most one fractional digit, so a converted 3.46 is shown as 3.5.
     */
    private val numberFormatter = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 1
    }

    override fun onCreated() {
        // With no id there is nothing to load, so the screen is left before any subscription is
        // made.
        val currentBabyId = screenParams.babyId
        if (currentBabyId == null) {
            router.back()
            return
        }

        // Each Some result overwrites every state with fresh values. None closes the screen
        // through the command instead of calling the router here.
        val optionalBabySource = babyService.getBabyById(currentBabyId)
            .subscribeOn(Schedulers.io())
            .subscribe { optionalBaby ->
                if (optionalBaby is Some) {
                    // The baby is kept so the edit action can read its id and colour scheme later.
                    loadedBaby = optionalBaby.value
                    set(name, loadedBaby.name)
                    set(photoUrl, loadedBaby.photoUrl)
                    set(birthDate, dateFormat.format(loadedBaby.birthDate))
                    set(
                        birthWeight,
                        loadedBaby.birthWeightGrams.getFormattedValue(massUnitsConverter)
                    )
                    set(
                        birthHeight,
                        loadedBaby.birthHeightsCentimeters.getFormattedValue(lengthUnitsConverter)
                    )
                    set(gender, gender(loadedBaby.gender))
                    set(timelineEnabled, babyService.currentBabyId == currentBabyId)
                } else if (optionalBaby == None) {
                    // The fragment watches this command and calls router.back when it fires.
                    finishScreenCommand.consumer.accept(Unit)
                }
            }
        untilDestroy(optionalBabySource)

        val finishScreenActionSource =
            finishScreenAction.observable.subscribe { router.back() }
        untilDestroy(finishScreenActionSource)

        val editBabyActionSource = editBabyAction.observable.subscribe {
            if (!::loadedBaby.isInitialized) return@subscribe
            router.forwardTo(
                Screen.BabyEditor(
                    babyId = loadedBaby.id,
                    goToTimelineWhenFinished = false,
                    colorScheme = loadedBaby.colorScheme
                )
            )
        }
        untilDestroy(editBabyActionSource)
    }

    /**
     * The converter is read through a getter on each call, not cached when the view model is
     * built.
     */
    private val massUnitsConverter get() = resourcesProvider.unitsConverterCollection.massUnitsConverter

    private val lengthUnitsConverter get() = resourcesProvider.unitsConverterCollection.lengthUnitsConverter

    /**
     * Maps each of the two genders to its localized label from string resources.
     */
    private fun gender(gender: BabyEntity.Gender) = when (gender) {
        BabyEntity.Gender.Male -> resourcesProvider.getString(R.string.general_gender_boy)
        BabyEntity.Gender.Female -> resourcesProvider.getString(R.string.general_gender_girl)
    }

    /**
     * Converts the stored metric value into the converter's unit, sets the shared formatter
     * through updateFormatting, formats the number, and appends the unit label with no space in
     * between.
     */
    private fun Float.getFormattedValue(unitsConverter: UnitsConverterCollection.UnitsConverter): String {
        return with(numberFormatter) {
            updateFormatting(unitsConverter)
            format(unitsConverter.getLocalizedValue(this@getFormattedValue)) + unitsConverter.localizedUnits
        }
    }

    /**
     * The id can be null when the fragment was created without one.
     */
    data class ScreenParams(val babyId: String?)
}
