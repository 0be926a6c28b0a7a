/*
 * Loads the current baby's events for one week and feeds them to a stats chart. The chart's axes
 * and legend are set once at start. On each reload, the events are kept only if their type is
 * selected in the shared filter and they fall inside the week of the chart's current date. They
 * are then cut at day boundaries and published with a label for the week. The prev and next
 * actions shift that stored date and reload. Other actions open the filter screen or report the
 * type of the last event as a command.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.splitEventByDays
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.stats.events.common.views.data.StatsWeekData
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilterToEventTypeMapper
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoField

class StatsViewModel @Inject constructor(
        private val router: Router,
        private val resources: ResourcesProvider,
        private val babyService: BabyService,
        private val eventsService: EventsService,
        /**
         * Stores which types of events need to be displayed; the filter screen edits the same one
         */
        private val statsFilter: StatsFilter
) : LibViewModel() {

    val prev = Action<Unit>()
    val next = Action<Unit>()
    val filter = Action<Unit>()
    
    val timePeriodValueState = State<String>()
    
    /**
     * Week data for the stats chart
     * Holds the x axis, the y axis and the events of the shown week
     */
    val statsWeekDataState = State(StatsWeekData<EventEntity>())

    /**
     * Used to choose the Stats tab to display based on the last event saved
     */
    val lastEventStatsScreenAction = Action<Unit>()
    val lastEventStatsScreenCommand = Command<EventType>()

    // Only the latest week's query is kept; setting a new one disposes the previous.
    private val weekSubscription = SerialDisposable().also { untilDestroy(it) }

    init {
        val statsWeekData = StatsWeekData<EventEntity>().apply {
            // The labels run from top to bottom in 4-hour steps. The bounds span 0 to 24*60 =
            // 1440, which is one day in minutes. The default and current values are identical.
            yAxis.defValues = listOf("00:00", "20:00", "16:00", "12:00", "08:00", "04:00", "00:00")
            yAxis.defMin = 0f
            yAxis.defMax = 24*60f
            yAxis.values = listOf("00:00", "20:00", "16:00", "12:00", "08:00", "04:00", "00:00")
            yAxis.min = 0f
            yAxis.max = 24*60f
            yAxis.hint = ""
            xAxis.legend = hashMapOf(
                    R.attr.colorBehaviorEvent to resources.getString(R.string.entry_sleep),
                    R.attr.colorFeedingEvent to resources.getString(R.string.entry_breast_feed),
                    R.attr.colorMiscEvent to resources.getString(R.string.entry_cry)
            )
        }
        
        set(statsWeekDataState, statsWeekData)

        prev.observable
                .subscribe {
                    // This changes the date held inside the current state object. It must happen
                    // before update(), which reads that date to pick the week.
                    statsWeekDataState.value.xAxis.time.prevWeek()
                    update()
                }
                .untilDestroy()

        next.observable
                .subscribe {
                    statsWeekDataState.value.xAxis.time.nextWeek()
                    update()
                }.untilDestroy()

        filter.observable
            .subscribe {
                router.replace(Screen.StatsFilter)
            }
            .untilDestroy()

        lastEventStatsScreenAction.observable
                .subscribe {
                    updateTabSelection()
                }
                .untilDestroy()

        // This is the first load, for whichever week the time object starts on.
        update()
    }

    private fun update() {
        filterDataAndUpdate(statsWeekDataState.value.xAxis.time.date)
    }

    private fun updateTabSelection() {
        // With no current baby id, nothing is queried and no command is sent. Each call adds its
        // own subscription, which lives until destroy.
        babyService.currentBabyId?.let {
            eventsService.getLastEventForStats(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { lastEventType: EventType ->
                    lastEventStatsScreenCommand.consumer.accept(lastEventType)
                }
                .untilDestroy()
        }
    }

    private fun filterDataAndUpdate(date: ZonedDateTime) {
        babyService.currentBabyId?.let {
            // set() disposes the previous week's query. A slower result for an older week
            // therefore cannot overwrite a newer one. The date is captured per call, so later
            // emissions still filter by it.
            weekSubscription.set(eventsService.getAllEventsForBaby(it)
                .subscribe {
                    // The same state object is changed and then set again, which pushes it to
                    // observers. Filtering happens before splitting. For a week that ends on
                    // Sunday 14, an event from Sunday 23:00 to Monday 01:00 ends on the 15th, so
                    // it is dropped whole.
                    statsWeekDataState.value.data =
                        it.asSequence()
                            .filter { filterEvent(it, date) }
                            .splitEventsByDays()
                            .toList()
                    set(statsWeekDataState, statsWeekDataState.value)
                    set(
                        timePeriodValueState,
                        statsWeekDataState.value.xAxis.time.weekDisplayString()
                    )
                })
        }
    }

    /**
     * Each event is replaced by the pieces from splitEventByDays. Every piece is rebuilt with the
     * original id, type and comment, plus that piece's own start and end.
     */
    internal fun Sequence<EventEntity>.splitEventsByDays(): Sequence<EventEntity> {
        return flatMap {
            splitEventByDays(it) { e, startTime, endTime -> EventEntity(e.id, e.type, e.comment, startTime, endTime) }
                .asSequence()
        }
    }

    /**
     * The event passes only if both of its dates fall between weekStart and weekEnd, inclusive.
     * For example, Wednesday 10 gives Monday 8 to Sunday 14.
     */
    internal fun filterEvent(event: EventEntity, date: ZonedDateTime): Boolean {
        return isToBeShown(event) &&
                event.startTime.toLocalDate() >= weekStart(date) &&
                event.endTime.toLocalDate() <= weekEnd(date)
    }

    /**
     * ISO day-of-week 1 is Monday and 7 is Sunday. with() stays inside the same week, and the date
     * keeps its time zone before conversion.
     */
    private fun weekStart(date: ZonedDateTime): LocalDate 
        = date.with(ChronoField.DAY_OF_WEEK, 1L).toLocalDate()

    private fun weekEnd(date: ZonedDateTime): LocalDate
            = date.with(ChronoField.DAY_OF_WEEK, 7L).toLocalDate()

    /**
     * The event type is mapped to its filter entry, and the shared filter, which the filter screen
     * also edits, decides whether it is selected.
     */
    private fun isToBeShown(event: EventEntity) = statsFilter.isSelected(StatsFilterToEventTypeMapper.map(event.type))
}
