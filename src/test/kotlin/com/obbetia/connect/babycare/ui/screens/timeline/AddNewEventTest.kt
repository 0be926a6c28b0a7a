package com.obbetia.connect.babycare.ui.screens.timeline

import android.support.v7.app.AlertDialog
import android.view.View
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.RoundButtonWithText
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class AddNewEventTest : TimelineAppTest() {

    private val favourites = listOf(R.id.favorite_btn_0, R.id.favorite_btn_1, R.id.favorite_btn_2, R.id.favorite_btn_3)

    /** The favourite slots shown: their labels, up to the first hidden one. */
    private fun slots() = favourites.map { view<RoundButtonWithText>(it) }
            .takeWhile { it.visibility == View.VISIBLE }.map { it.buttonText.toString() }

    private fun storedFavourites() = events.getFavoriteEventById(email).blockingFirst().toNullable()?.types

    /** Adds a favourite through the empty slot and the type list (rows in the menu's order). */
    private fun addFavourite(slot: Int, row: Int) {
        click(favourites[slot])
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.run { performItemClick(getChildAt(row), row, getItemIdAtPosition(row)) }
        idle()
    }

    @Test
    fun addMenuOpensEditorsAndKeepsFavourites() {
        openTimeline()
        click(R.id.add_event_fab)
        waitForScreen<AddNewEventFragment>()
        waitUntil { slots() == listOf(activity.getString(R.string.general_add)) }
        // a wrap_content toolbar leaves the menu below it in sight
        val slot = IntArray(2).also { view<View>(R.id.favorite_btn_0).getLocationInWindow(it) }
        assertTrue(slot[1] in view<View>(R.id.toolbar).height until activity.window.decorView.height)

        addFavourite(0, 1)
        waitUntil { slots() == listOf("Bottle", "Add") }
        addFavourite(1, 13)
        waitUntil { slots() == listOf("Bottle", "Note", "Add") }
        assertEquals(listOf(EventType.Bottle, EventType.Note), storedFavourites())

        // a favourite opens its editor like the type's own button
        click(R.id.favorite_btn_0)
        waitForScreen<BottleEventEditorFragment>()
        click(R.id.left_option_text_btn)
        waitForScreen<AddNewEventFragment>()
        waitUntil { slots() == listOf("Bottle", "Note", "Add") }

        // a long press removes a favourite
        view<View>(R.id.favorite_btn_0).performLongClick()
        waitUntil { slots() == listOf("Note", "Add") }
        assertEquals(listOf(EventType.Note), storedFavourites())

        click(R.id.right_option_text_btn)
        waitForScreen<TimelineFragment>()
    }
}
