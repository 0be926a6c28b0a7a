/*
 * View model for the add-new-entry screen. It turns each entry-type click into navigation to that
 * type's editor, and loads, extends and deletes the user's favorite entry types through
 * EventsService. The favorites are loaded for the email in the latest auth token and cached in
 * favEntity. Results reach the view through commands. loadEventFavorites has to finish before
 * createFavEntity does anything. Every subscription is tied to the view model's lifetime through
 * untilDestroy.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.add

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager
import com.obbetia.connect.babycare.domain.events.EventsService
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.domain.events.entities.FavoriteEventsEntity
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import de.renvivex.archlib.controls.dialogControl
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Observable
import javax.inject.Inject

class AddNewEventViewModel @Inject constructor(
    val router: Router,
    private val eventsService: EventsService,
    private val tokenManager: AuthTokenManager,
    private val resources: ResourcesProvider,
) : LibViewModel() {

    /**
     * Cached favorites from the last load. It stays null until loadEventFavorites completes, and
     * while it is null createFavEntity silently does nothing.
     */
    var favEntity: FavoriteEventsEntity? = null

    // intentions
    val finishScreenAction = Action<Unit>()
    val breastClickAction = Action<Unit>()
    val bottleClickAction = Action<Unit>()
    val pumpClickAction = Action<Unit>()
    val solidFoodClickAction = Action<Unit>()
    val sleepClickAction = Action<Unit>()
    val cryClickAction = Action<Unit>()
    val temperatureClickAction = Action<Unit>()
    val heightClickAction = Action<Unit>()
    val headSizeClickAction = Action<Unit>()
    val diapersClickAction = Action<Unit>()
    val weightClickAction = Action<Unit>()
    val appointmentClickAction = Action<Unit>()
    val photoClickAction = Action<Unit>()
    val noteClickAction = Action<Unit>()
    val favClickAction = Action<Unit>()

    // dialogs
    val selectEventFavDialog = dialogControl<Unit, Unit>()

    // commands
    val assignNewFavEventCommand = Command<List<EventType>>()
    /**
     * Emitted after each load with either the stored favorites or an empty entity for the user's
     * email.
     */
    val loadFavoriteEventsCompleteCommand = Command<FavoriteEventsEntity>()

    /**
     * Each click opens its editor with backToTimelineWhenFinished set, so saving a new entry leads
     * to the timeline.
     */
    init {
        // Closing the screen just pops one step back in the router.
        finishScreenAction.observable.subscribe { router.back() }.untilDestroy()
        // The favorite button only opens the selection dialog, with no payload.
        favClickAction.observable.subscribe { selectEventFavDialog.show(Unit) }.untilDestroy()

        /* Navigation (Add new entry)*/
        Observable
            .merge(
                listOf(
                    breastClickAction.observable.map { Screen.BreastEventEditor(backToTimelineWhenFinished = true) },
                    bottleClickAction.observable.map { Screen.BottleEventEditor(backToTimelineWhenFinished = true) },
                    pumpClickAction.observable.map { Screen.PumpEventEditor(backToTimelineWhenFinished = true) },
                    solidFoodClickAction.observable.map { Screen.SolidFoodEventEditor(backToTimelineWhenFinished = true) },
                    sleepClickAction.observable.map { Screen.SleepEventEditor(backToTimelineWhenFinished = true) },
                    cryClickAction.observable.map { Screen.CryEventEditor(backToTimelineWhenFinished = true) },
                    temperatureClickAction.observable.map { Screen.TemperatureEventEditor(backToTimelineWhenFinished = true) },
                    heightClickAction.observable.map { Screen.HeightEventEditor(backToTimelineWhenFinished = true) },
                    headSizeClickAction.observable.map { Screen.HeadEventEditor(backToTimelineWhenFinished = true) },
                    diapersClickAction.observable.map { Screen.DiapersEventEditor(backToTimelineWhenFinished = true) },
                    weightClickAction.observable.map { Screen.WeightEventEditor(backToTimelineWhenFinished = true) },
                    appointmentClickAction.observable.map { Screen.AppointmentEventEditor(backToTimelineWhenFinished = true) },
                    photoClickAction.observable.map { Screen.PhotoEventEditor(backToTimelineWhenFinished = true) },
                    noteClickAction.observable.map { Screen.NoteEventEditor(backToTimelineWhenFinished = true) },
                )
            )
            .subscribe { screen -> router.forwardTo(screen) }
            .untilDestroy()
    }

    fun createFavEntity(eventType: EventType) {
        // The cast reuses the cached entity's own list, so adding to it also changes
        // favEntity.types in place.
        favEntity?.let { favoriteEvents ->
            val updatedEventList = favoriteEvents.types as ArrayList<EventType>
            // Duplicates are skipped but the save still runs. For example, with favorites [Breast,
            // Sleep], adding Sleep leaves the list as is and still stores and emits it.
            if (!updatedEventList.contains(eventType)) {
                updatedEventList.add(eventType)
            }
            // A fresh entity is built with the same email and the updated list before it is
            // stored.
            val newEntity = FavoriteEventsEntity(favoriteEvents.userEmail, updatedEventList)
            eventsService
                .insertOrUpdateEvent(newEntity)
                .subscribe {
                    // The view gets the new list only after the insert or update completes.
                    assignNewFavEventCommand.set(updatedEventList)
                }
                .untilDestroy()
        }
    }

    fun deleteFavEntity(position: Int) {
        // Without a token the method returns and nothing is deleted.
        val latestToken = tokenManager.latestToken ?: return
        val email = latestToken.payload.email
        eventsService
            .deleteFavoriteEvent(email, position)
            .subscribe {
                // Reloading afterward refreshes both favEntity and the view, so they match the
                // stored favorites after the delete.
                loadEventFavorites()
            }
            .untilDestroy()
    }

    /**
     * Returns 14 types in the same order as the click actions merged in init.
     */
    fun listOfEventTypes(): List<EventType> {
        return listOf(
            EventType.Breast,
            EventType.Bottle,
            EventType.Pump,
            EventType.Solid,
            EventType.Sleep,
            EventType.Cry,
            EventType.Temperature,
            EventType.Height,
            EventType.Head,
            EventType.Diapers,
            EventType.Weight,
            EventType.Appointment,
            EventType.Photo,
            EventType.Note
        )
    }

    /**
     * Because the when is the return value and has no else branch, it must cover every EventType,
     * so a new type needs its own branch here.
     */
    fun mapEventTypeToString(eventType: EventType) : CharSequence {
        return when (eventType) {
            EventType.Cry -> resources.getString(R.string.entry_cry)
            EventType.Sleep -> resources.getString(R.string.entry_sleep)
            EventType.Bottle -> resources.getString(R.string.entry_bottles)
            EventType.Breast -> resources.getString(R.string.entry_breast_feed)
            EventType.Pump -> resources.getString(R.string.entry_pump_out)
            EventType.Solid -> resources.getString(R.string.entry_solid_food)
            EventType.Diapers -> resources.getString(R.string.entry_diapers)
            EventType.Head -> resources.getString(R.string.entry_head_size)
            EventType.Height -> resources.getString(R.string.entry_size)
            EventType.Temperature -> resources.getString(R.string.entry_temperature)
            EventType.Weight -> resources.getString(R.string.entry_weight)
            EventType.Appointment -> resources.getString(R.string.entry_appointement)
            EventType.Note -> resources.getString(R.string.entry_note)
            EventType.Photo -> resources.getString(R.string.entry_photo)

        }
    }

    fun loadEventFavorites() {
        // Without a token the method returns and favEntity keeps its previous value.
        val latestToken = tokenManager.latestToken ?: return
        val email = latestToken.payload.email
        eventsService
            .getFavoriteEventById(email)
            .subscribe { event ->
                val events = when (event) {
                    is Some -> event.value
                    // With no stored favorites, an empty ArrayList for the email is used. This
                    // keeps favEntity non-null after the first load and gives the ArrayList cast
                    // in createFavEntity a list it can modify.
                    None -> FavoriteEventsEntity(email, arrayListOf())
                }
                // The cache is set before the command fires, so anything reacting to the command
                // already sees the new favEntity.
                favEntity = events
                loadFavoriteEventsCompleteCommand.set(events)
            }
            .untilDestroy()
    }
}
