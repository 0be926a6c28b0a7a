/*
 * Drives the timeline screen: once created it follows the current baby, publishes the baby's name,
 * photo, age and weekly progress, and streams a list of event items with the baby's tip, when
 * present, placed first. Taps on items arrive through selectEventAction. A tip opens a
 * confirmation dialog, and any other item is routed to a details screen chosen by its type.
 * Accepting the dialog hides the tip through the tips service and then drops tip items from the
 * list held in events. Every subscription is bound to the view model's lifetime with untilDestroy.
 */
package com.obbetia.connect.babycare.ui.screens.timeline

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.BabyTipsService
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItem
import com.obbetia.connect.babycare.ui.screens.timeline.views.list.TimelineEventItemType
import com.gojuno.koptional.rxjava2.filterSome
import de.renvivex.archlib.controls.DialogControl
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import javax.inject.Inject

class TimelineViewModel @Inject constructor(
    private val router: Router,
    private val babyService: BabyService,
    private val eventsService: EventsService,
    private val resourcesProvider: ResourcesProvider,
    private val babyTipsService: BabyTipsService
) : LibViewModel() {

    private val eventItemsMapper = EventItemsMapper(resourcesProvider)

    // OUT
    val name = State<String>()
    val photoUrl = State<String>()
    val ageMonths = State<Int>()
    val ageWeeks = State<Int>()
    /**
     * Fraction of the current week already reached, in sevenths: for a birth date not in the
     * future it runs from 1/7 up to 7/7 and is never 0.
     */
    val progress = State<Double>()
    val events = State<List<TimelineEventItem>>()

    // IN
    val selectEventAction = Action<TimelineEventItem>()
    val addEventAction = Action<Unit>()

    // Dialog
    val hideTipDialog = dialogControl<String, DialogControl.GenericDialogResult>()

    /**
     * Subscribed in init so taps are handled from construction on; tips are matched by class here,
     * and launchEventDetailsScreenForEvent also maps the Tip type to no screen.
     */
    init {
        // Select event
        selectEventAction.observable.subscribe { event -> when (event) {
            is TimelineEventItem.Tip -> showHideTipDialog()
            else -> launchEventDetailsScreenForEvent(event)
        } }.untilDestroy()

        // Add new event
        addEventAction.observable.subscribe { router.forwardTo(Screen.AddNewEvent) }.untilDestroy()
    }

    /**
     * Empty values of currentBaby are skipped, so the last baby's data stays shown. switchMap
     * drops the previous baby's tip and event streams when the baby changes, so a stale list
     * cannot overwrite the new one.
     */
    override fun onCreated() {
        // Load Timeline Data
        babyService.currentBaby
            .filterSome()
            .doOnNext { baby -> initBaby(baby) }
            .switchMap { baby ->
                val tip = babyTipsService.getTipForBaby(baby)
                    .toFlowable()
                val events = eventsService.getAllEventsForBaby(baby.id)
                    .flatMapSingle { events ->
                        Flowable.fromIterable(events)
                            .map(eventItemsMapper::mapEventEntity)
                            .toList()
                    }
                // The current tip, if any, is put in front of the events
                Flowables.combineLatest(tip, events) { tip, events ->
                    tip.toNullable()?.let { events.add(0, it) }
                    // combineLatest waits until both tip and events have emitted once; each result
                    // is a list built by toList with the tip inserted at index 0.
                    events
                }
            }
            .subscribeOn(Schedulers.io())
            .doOnError(Timber::e)
            .subscribe(events.consumer)
            .untilDestroy()
    }

    /**
     * Fills the header states from the baby on each currentBaby emission, before its tip and
     * events load. Progress example: born 10 days ago gives 10 % 7 = 3, plus 1 = 4, so 4/7 ≈ 0.57;
     * at 7 days it falls back to 1/7.
     */
    private fun initBaby(baby: BabyEntity) {
        baby.run {
            this@TimelineViewModel.name.set(name)
            this@TimelineViewModel.photoUrl.set(photoUrl)
            val (months, weeks) = fullMonthsAndWeeks
            ageMonths.set(months + 1) // + 1 to include current week/month as well (e.g.: 1W Old vs 0W Old when created 2 days ago)
            ageWeeks.set(weeks + 1) // + 1 to include current week/month as well (e.g.: 1W Old vs 0W Old when created 2 days ago)

            // Due to + 1 (logic above) the current days mod(7) should always be at least 1 day
            progress.set(((ChronoUnit.DAYS.between(birthDate, ZonedDateTime.now()) % 7) + 1) / 7.toDouble())
        }
    }

    /**
     * Only an Accepted result goes on. The current baby is read once; if there is none, the chain
     * completes without hiding anything. The tip is then removed from the list already shown, so
     * the view updates without waiting for the loading stream.
     */
    private fun showHideTipDialog() {
        hideTipDialog.showForResult(resourcesProvider.getString(R.string.timeline_hide_tip_dialog_message))
            .filter { it is DialogControl.GenericDialogResult.Accepted }
            .flatMapSingle { babyService.currentBaby.firstOrError() }
            .flatMapCompletable { baby -> baby.toNullable()
                ?.let(babyTipsService::hideTipForBaby)
                ?: Completable.complete()
            }
            .subscribe {
                // Works on a copy, so the list already held by events is not changed in place.
                events.value.toMutableList().run {
                    removeAll { it is TimelineEventItem.Tip }
                    events.set(this)
                }
            }
            .untilDestroy()
    }

    /**
     * Tip yields null, so nothing is routed; each other type yields its details screen with the
     * item's id, which router.forwardTo opens.
     */
    private fun launchEventDetailsScreenForEvent(event: TimelineEventItem) = when (event.type) {
        TimelineEventItemType.Tip -> null
        TimelineEventItemType.Cry -> Screen.CryEventDetails(event.id)
        TimelineEventItemType.Sleep -> Screen.SleepEventDetails(event.id)
        TimelineEventItemType.Bottle -> Screen.BottleEventDetails(event.id)
        TimelineEventItemType.Breast -> Screen.BreastEventDetails(event.id)
        TimelineEventItemType.Pump -> Screen.PumpEventDetails(event.id)
        TimelineEventItemType.Solid -> Screen.SolidFoodEventDetails(event.id)
        TimelineEventItemType.Diapers -> Screen.DiapersEventDetails(event.id)
        TimelineEventItemType.Head -> Screen.HeadEventDetails(event.id)
        TimelineEventItemType.Height -> Screen.HeightEventDetails(event.id)
        TimelineEventItemType.Temperature -> Screen.TemperatureEventDetails(event.id)
        TimelineEventItemType.Weight -> Screen.WeightEventDetails(event.id)
        TimelineEventItemType.Appointment -> Screen.AppointmentEventDetails(event.id)
        TimelineEventItemType.Note -> Screen.NoteEventDetails(event.id)
        TimelineEventItemType.Photo -> Screen.PhotoEventDetails(event.id)

    }?.let(router::forwardTo)
}
