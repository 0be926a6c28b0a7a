/*
 * Backs the profile screen. It exposes the baby list, the count of active reminders, a flag for
 * having several babies and a baby picker control as observable states. onCreated wires every
 * stream and registers each subscription with untilDestroy. Each emission of the baby list
 * rebuilds the picker. Picking a different baby in it clears the stored tip text and date,
 * switches the current baby and fires changeColorThemeCommand.
 */
package com.obbetia.connect.babycare.ui.screens.profile

import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.BabyTipsService
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.reminder.ReminderService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.controls.ListUserPickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.listUserPickerControl
import com.gojuno.koptional.rxjava2.filterSome
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Flowable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

public class ProfileViewModel
@Inject
constructor(
    private val babyService: BabyService,
    private val reminderService: ReminderService,
    private val babyTipsService: BabyTipsService,
    private val router: Router
) : LibViewModel() {

    val babies = State<List<ProfileFragment.BabyViewModel>>()

    val activeRemindersState: State<Int> = State(0)

    val multipleBabiesState: State<Boolean> = State(false)

    val babyClickAction = Action<String>()
    val addBabyAction = Action<Unit>()
    val myProfileAction = Action<Unit>()
    val remindersAction = Action<Unit>()

    // Starts as an empty placeholder; updatePickerControl replaces it on each baby list emission,
    // and babyPickerControlHolder stays unset until then.
    private var babyPickerControl =
        listUserPickerControl(listOf<BabyEntity>(), { "" }, null)

    val babyPickerControlHolder = State<ListUserPickerControl<BabyEntity>>()

    // Holds one picker subscription at a time; setting a new one disposes the previous.
    private val pickerSubscription = SerialDisposable()

    val changeColorThemeCommand = Command<Unit>()

    override fun onCreated() {
        // Registers the serial holder once, so whichever picker subscription it holds at destroy
        // time goes with the others.
        pickerSubscription.untilDestroy()

        babyService.getAllBabies().subscribeOn(Schedulers.io()).subscribe { list: Collection<BabyEntity> ->
            val currentBabyId = babyService.getCurrentBabyId()
            // Each row gets its own isActive state, compared with the current baby id read when
            // this list emission arrives.
            val map: (BabyEntity) -> ProfileFragment.BabyViewModel = {
                ProfileFragment.BabyViewModel(it.id, it.photoUrl, it.name, State<Boolean>(it.id == currentBabyId))
            }

            babies.set(list.map(map))

            // True only for two or more babies; an empty or single-baby list gives false.
            multipleBabiesState.set(list.size > 1)
            // The preselected baby is the one matching the current id, or null when none matches,
            // as with an empty list.
            updatePickerControl(list, list.firstOrNull { it.id == currentBabyId })
        }.untilDestroy()

        babyService.getCurrentBaby().subscribeOn(Schedulers.io()).subscribe { babyEntity ->
            babies.valueOrNull?.forEach {
                it.isActive.set(it.id == babyEntity.toNullable()?.id.toString())
            }
        }.untilDestroy()

        reminderService.getAllReminders().subscribeOn(Schedulers.io()).flatMap { list ->
            val activeReminders = list.filter { reminder ->
                reminder.active
            }
            // Emits the active count, e.g. five reminders with two active gives 2.
            Flowable.just(activeReminders.size)
        }.subscribe { number ->
            activeRemindersState.set(number)
        }.untilDestroy()

        babyClickAction.observable
            .observeOn(Schedulers.io())
            // switchMap ensures only the latest result is emitted.
            .switchMap {
                // Takes only the first lookup result; filterSome then drops an empty result, so an
                // unknown id navigates nowhere.
                babyService.getBabyById(it).take(1).toObservable()
            }
            .filterSome()
            .subscribe { baby: BabyEntity ->
                router.forwardTo(Screen.BabyDetails(baby.id))
            }.untilDestroy()

        addBabyAction.observable.subscribe {
            router.forwardTo(Screen.BabyEditor())
        }.untilDestroy()

        myProfileAction.observable.subscribe {
            router.forwardTo(Screen.AccountDetails)
        }.untilDestroy()

        remindersAction.observable.subscribe {
            router.forwardTo(Screen.ReminderDetails)
        }.untilDestroy()
    }

    private fun updatePickerControl(allBabies: Collection<BabyEntity>, baby: BabyEntity?) {
        babyPickerControl = listUserPickerControl(
            allBabies.toList(),
            allBabies.asSequence().map {
                it.name
            }.toList(),
            baby)

        babyPickerControlHolder.set(babyPickerControl)

        // Each call subscribes to the new control's state and disposes the previous control's
        // subscription.
        pickerSubscription.set(babyPickerControl.state.observable.subscribe {
            // Re-selecting the current baby, or selecting nothing, leaves the tips, current baby
            // and theme untouched.
            if (it != null && it.id != babyService.getCurrentBabyId()) {
                babyTipsService.setLatestTipText("")
                babyTipsService.setLatestTipDate("")
                babyService.setCurrentBaby(it.id, it.colorScheme)

                // Signals the UI to apply the new baby's color scheme after the switch.
                this.changeColorThemeCommand.set(Unit)
            }
        })
    }
}
