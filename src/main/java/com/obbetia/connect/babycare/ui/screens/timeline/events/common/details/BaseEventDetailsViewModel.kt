/*
 * Loads one event by its id and turns it into display strings for the details screen: a date and
 * time line, the comment, and a hint note. It then passes the typed entity to onEventEntityLoaded
 * so subclasses can add more. The init block turns a finish action into finishScreenCommand, and
 * an edit action into navigation to editorScreen when a subclass provides one. A missing event or
 * a load error also emits finishScreenCommand, which closes the screen. Every subscription is tied
 * to untilDestroy.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.common.details

import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.EventHintFactory
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import de.renvivex.archlib.core.LibViewModel
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

abstract class BaseEventDetailsViewModel<T : EventEntity> constructor(
    private val eventId: String,
    private val eventsService: EventsService,
    protected val resourcesProvider: ResourcesProvider,
    router: Router
) : LibViewModel() {
    val eventDateTime: State<String> = State()
    val comment: State<String> = State()
    val note: State<String> = State()

    val finishScreenAction: Action<Unit> = Action()
    val editEventAction: Action<Unit> = Action()
    val launchStatsAction: Action<Unit> = Action()

    val finishScreenCommand: Command<Unit> = Command(1)

    private val dateFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    private val timeFormatter: DateTimeFormatter = resourcesProvider.getTimeFormatter()
    private val eventHintFactory = EventHintFactory(resourcesProvider)

    /**
     * Null by default, so edit clicks do nothing unless a subclass returns a screen.
     */
    open val editorScreen: Screen?
        get() = null

    init {
        finishScreenAction.observable.subscribe {
            finishScreenCommand.consumer.accept(Unit)
        }.untilDestroy()
        editEventAction.observable.subscribe {
            editorScreen?.run { router.forwardTo(this) }
        }.untilDestroy()
    }

    override fun onCreated() {
        super.onCreated()
        eventsService
            .getEventById<EventEntity>(eventId)
            .subscribe(
                {
                    // The unchecked cast assumes that the event stored under eventId is of the
                    // subclass's type T.
                    if (it is Some<*>) {
                        val eventEntity = it.value as T
                        set(eventDateTime, getDateTimeStringForEvent(eventEntity))
                        set(comment, eventEntity.comment)
                        set(note, eventHintFactory.getFullEventHint(eventEntity).toString())
                        // Runs after the base states are set, so subclass work comes after the
                        // date, comment and note.
                        onEventEntityLoaded(eventEntity)
                    } else if (it == None) {
                        finishScreenCommand.consumer.accept(Unit)
                    }
                },
                {
                    // A load error also closes the screen, then the error is logged.
                    finishScreenCommand.consumer.accept(Unit)
                    Timber.e(it)
                }
            )
            .untilDestroy()
    }

    /**
     * The date comes from startTime only. For example, a start of 10:00 and an end of 10:30 give
     * "<date> | 10:00 - 10:30". Equal start and end times give just "<date> | 10:00".
     */
    private fun getDateTimeStringForEvent(eventEntity: T): String {
        val dateTimeStringBuilder = StringBuilder()
        dateTimeStringBuilder.append(dateFormatter.format(eventEntity.startTime))
        dateTimeStringBuilder.append(" | ")
        dateTimeStringBuilder.append(timeFormatter.format(eventEntity.startTime))
        if (eventEntity.startTime != eventEntity.endTime) {
            dateTimeStringBuilder.append(" - ")
            dateTimeStringBuilder.append(timeFormatter.format(eventEntity.endTime))
        }
        return dateTimeStringBuilder.toString()
    }

    protected open fun onEventEntityLoaded(eventEntity: T) {
        // no-op
    }
}
