/*
 * Shows a grid of fixed event-type buttons plus up to four favourite shortcut slots, and forwards
 * their clicks to actions on AddNewEventViewModel. onBindViewModel wires the fixed buttons first,
 * then subscribes to the view model's favourite commands, and only then asks for the stored
 * favourites. Each filled slot copies the text, icon, background and click action of the fixed
 * button for its event type. The slot right after the last favourite becomes an add button feeding
 * favClickAction, and any later slots are hidden. A long press on a slot asks the view model to
 * delete the favourite at that slot's index.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.add

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.RoundButtonWithText
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import de.renvivex.archlib.core.LibViewModel

class AddNewEventFragment : BaseFragment<AddNewEventViewModel>(), NoBottomNavigable {

  companion object {
    /**
     * Must equal the number of favorite_btn views collected in onBindViewModel; indices at or
     * above it are skipped when filling slots and when placing the add button.
     */
    const val MAX_FAVORITE_EVENT_BUTTONS = 4

    fun newInstance() = AddNewEventFragment()
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_add_new_event, container, false)
  }

  /**
   * Uses requireView, so it must run after onCreateView has returned the inflated layout, or the
   * lookups throw.
   */
  override fun onBindViewModel(vm: AddNewEventViewModel) {
    // The toolbar's right text button closes the screen through finishScreenAction.
    bindTo(requireView().findViewById<SimpleToolbar>(R.id.toolbar).rightOptionTextButtonClicks, vm.finishScreenAction)
    // Click events are mapped to Unit so each stream matches the Unit action it feeds.
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.breast_btn)).map(AnyToUnit), vm.breastClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.bottle_btn)).map(AnyToUnit), vm.bottleClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.pump_btn)).map(AnyToUnit), vm.pumpClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.solid_food_btn)).map(AnyToUnit), vm.solidFoodClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.sleep_btn)).map(AnyToUnit), vm.sleepClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.cry_btn)).map(AnyToUnit), vm.cryClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.temperature_btn)).map(AnyToUnit), vm.temperatureClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.height_btn)).map(AnyToUnit), vm.heightClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.head_size_btn)).map(AnyToUnit), vm.headSizeClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.diapers_btn)).map(AnyToUnit), vm.diapersClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.weight_btn)).map(AnyToUnit), vm.weightClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.appointment_btn)).map(AnyToUnit), vm.appointmentClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.photo_btn)).map(AnyToUnit), vm.photoClickAction)
    bindTo(RxView.clicks(requireView().findViewById<RoundButtonWithText>(R.id.note_btn)).map(AnyToUnit), vm.noteClickAction)
    // fast access favorites
    val favoriteButtonList = arrayListOf(requireView().findViewById<RoundButtonWithText>(R.id.favorite_btn_0),
        requireView().findViewById<RoundButtonWithText>(R.id.favorite_btn_1),
        requireView().findViewById<RoundButtonWithText>(R.id.favorite_btn_2),
        requireView().findViewById<RoundButtonWithText>(R.id.favorite_btn_3))
    // Every slot starts bound to favClickAction. The long-click listener returns true to consume
    // the press, so releasing it does not also fire a click, and passes the slot index to
    // deleteFavEntity.
    favoriteButtonList.forEachIndexed { index, roundButtonWithText ->
      bindTo(RxView.clicks(roundButtonWithText).map(AnyToUnit), vm.favClickAction)
      roundButtonWithText.setOnLongClickListener {
        vm.deleteFavEntity(index)
        true
      }
    }
    // setup - ask for events
    bindTo(vm.selectEventFavDialog) { _, dialogControl ->
      // get list of all events and map to textlist for dialog-list
      val listOfEventTypes = vm.listOfEventTypes()
      // Items appear in listOfEventTypes order with item 0 preselected, so the tapped position
      // indexes straight back into listOfEventTypes; the created dialog is the lambda's result.
      listOfEventTypes.map { vm.mapEventTypeToString(it) }.toTypedArray().let {
        AlertDialog.Builder(requireContext()).setTitle(resources.getString(R.string.stats_category))
            .setSingleChoiceItems(it, 0) { _, eventIndex ->
              dialogControl.dismiss()
              // The dialog has already been dismissed at this point; the chosen type goes to the
              // view model, and the buttons change only when a favourite command comes back.
              val eventType = listOfEventTypes[eventIndex]
              assignNewClickEvent(vm, eventType)
            }.create()
      }
    }
    // Only the last entry of the updated list is new, so only the slot at lastIndex is filled. For
    // example, three favourites give lastIndex 2: slot 2 copies the third type and the add button
    // moves to slot 3. With four favourites, no add button is placed.
    bindTo(vm.assignNewFavEventCommand) {
      it.lastIndex.apply {
        if (this < MAX_FAVORITE_EVENT_BUTTONS) {
          assignButtonBehaviour(it[this], vm, favoriteButtonList[this])
        }
      }
      settAddFavButtonAttributes(it.size, vm, favoriteButtonList)
    }
    // actual binding to observer of list change
    bindTo(vm.loadFavoriteEventsCompleteCommand) { fav ->
      // assign behaviours and texts to fav buttons
      fav.types.forEachIndexed { index, eventType ->
        // ensure that there are not more than four fav. buttons
        if (index < MAX_FAVORITE_EVENT_BUTTONS) {
          // The slot index equals the type's position in fav.types, and this is the index a long
          // press later passes to deleteFavEntity.
          assignButtonBehaviour(eventType, vm, favoriteButtonList[index])
          // unhide button once a behaviour was assigned
          favoriteButtonList[index].visibility = View.VISIBLE
        }
      }

      // This rebuilds every slot. With one favourite, slot 0 shows it, slot 1 becomes the add
      // button and slots 2 and 3 are hidden. With four favourites there is no add button, and a
      // hide range starting at 5 is empty.
      settAddFavButtonAttributes(fav.types.size, vm, favoriteButtonList)
      // hide all fav buttons which are empty
      hideFavoriteButtons(fav.types.size + 1, favoriteButtonList)
    }
    // This is requested last, after every observer above is bound, so the favourite commands are
    // already observed when results arrive.
    vm.loadEventFavorites()
  }

  /**
   * Hides slots from startIndex to the end; a startIndex at or past the list size gives an empty
   * range and changes nothing.
   */
  private fun hideFavoriteButtons(startIndex: Int,
                                  favoriteButtonList: ArrayList<RoundButtonWithText>) {
    for (i in startIndex until favoriteButtonList.size) {
      favoriteButtonList[i].visibility = View.GONE
    }
  }

  /**
   * nextAddButtonIndex is the current favourite count, so the add button sits right after the last
   * filled slot. When the count has reached MAX_FAVORITE_EVENT_BUTTONS, every slot holds a
   * favourite and nothing changes.
   */
  private fun settAddFavButtonAttributes(nextAddButtonIndex: Int,
                                         vm: AddNewEventViewModel,
                                         favoriteButtonList: ArrayList<RoundButtonWithText>) {
    // add a plus button to add another fav button (if necessary)
    if(nextAddButtonIndex < MAX_FAVORITE_EVENT_BUTTONS) {
      val addFavButton = favoriteButtonList[nextAddButtonIndex]
      addFavButton.buttonText = resources.getString(R.string.general_add)
      addFavButton.visibility = View.VISIBLE
      // The add button feeds favClickAction, the same action every slot was bound to at the start.
      bindTo(RxView.clicks(addFavButton).map(AnyToUnit), vm.favClickAction)
      // and finally set icon and colors
      val context = context
      // The icon and colour are applied only while the fragment has a context; without one, the
      // text, visibility and click binding are still set.
      context?.let {
        addFavButton.buttonIcon = context.resources.getDrawable(R.drawable.ic_add_white, context.theme)
        // Resolved from the current theme's colorPrimary attribute, so the add button follows the
        // theme rather than a fixed colour.
        val colorPrimary = context.getAttributeColor(R.attr.colorPrimary)
        addFavButton.buttonBackground = ColorDrawable(colorPrimary)
      }
    }
  }

  /**
   * Only forwards the chosen type to createFavEntity; the slot is filled later, through the
   * commands observed in onBindViewModel.
   */
  internal fun assignNewClickEvent(vm: AddNewEventViewModel, eventType: EventType) {
    vm.createFavEntity(eventType)
  }

  private fun assignButtonBehaviour(eventType: EventType, vm: AddNewEventViewModel,
                                    button: RoundButtonWithText) {
    // Each listed type uses the fixed layout button for that type as the template. Any other type
    // falls to the else branch and leaves the target button's text, icon and binding as they were.
    when (eventType) {
      EventType.Cry ->
        setButtonValues(requireView().findViewById(R.id.cry_btn), button, vm.cryClickAction)
      EventType.Sleep ->
        setButtonValues(requireView().findViewById(R.id.sleep_btn), button, vm.sleepClickAction)
      EventType.Bottle ->
        setButtonValues(requireView().findViewById(R.id.bottle_btn), button, vm.bottleClickAction)
      EventType.Breast ->
        setButtonValues(requireView().findViewById(R.id.breast_btn), button, vm.breastClickAction)
      EventType.Pump ->
        setButtonValues(requireView().findViewById(R.id.pump_btn), button, vm.pumpClickAction)
      EventType.Solid ->
        setButtonValues(requireView().findViewById(R.id.solid_food_btn), button, vm.solidFoodClickAction)
      EventType.Diapers ->
        setButtonValues(requireView().findViewById(R.id.diapers_btn), button, vm.diapersClickAction)
      EventType.Head ->
        setButtonValues(requireView().findViewById(R.id.head_size_btn), button, vm.headSizeClickAction)
      EventType.Height ->
        setButtonValues(requireView().findViewById(R.id.height_btn), button, vm.heightClickAction)
      EventType.Temperature ->
        setButtonValues(requireView().findViewById(R.id.temperature_btn), button, vm.temperatureClickAction)
      EventType.Weight ->
        setButtonValues(requireView().findViewById(R.id.weight_btn), button, vm.weightClickAction)
      EventType.Appointment ->
        setButtonValues(requireView().findViewById(R.id.appointment_btn), button, vm.appointmentClickAction)
      EventType.Note ->
        setButtonValues(requireView().findViewById(R.id.note_btn), button, vm.noteClickAction)
      EventType.Photo ->
        setButtonValues(requireView().findViewById(R.id.photo_btn), button, vm.photoClickAction)
      else -> return
    }
  }

  /**
   * The look is copied from the fixed button, not from resources, so a favourite shows whatever
   * that button shows at the time of the call, and its clicks feed the same view model action.
   */
  private fun setButtonValues(sourceButton: RoundButtonWithText,
                              targetButton: RoundButtonWithText,
                              action: LibViewModel.Action<Unit>) {
    targetButton.buttonText = sourceButton.buttonText
    targetButton.buttonIcon = sourceButton.buttonIcon
    targetButton.buttonBackground = sourceButton.buttonBackground
    bindTo(RxView.clicks(targetButton).map(AnyToUnit), action)
  }
}
