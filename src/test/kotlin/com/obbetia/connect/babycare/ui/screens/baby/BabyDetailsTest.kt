/*
 * Opens a signed-in user's only baby from the profile and checks the details shown. It then edits
 * the name through the editor and checks that the details screen and the stored baby both carry
 * the new name.
 */
package com.obbetia.connect.babycare.ui.screens.baby

import android.view.View
import android.widget.TextView
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.common.views.layouts.RoundButtonsFlowLayout
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.ToolbarControls
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BabyDetailsTest : SignedInAppTest() {

    @Test
    fun detailsFromTheProfileThenEdit() {
        logInWithBaby("leo@example.com", "Leo")
        openProfile()

        // the baby's button in the profile opens its details
        view<RoundButtonsFlowLayout>(R.id.babies_container).getChildAt(0).performClick()
        waitForScreen<BabyDetailsFragment>()
        // The details fill in after the screen appears, so the name is awaited before the other
        // fields are read.
        waitUntil { view<TextView>(R.id.name_text).text == "Leo" }
        assertEquals(activity.getString(R.string.general_gender_boy), view<TextView>(R.id.gender_text).text)
        assertTrue(view<TextView>(R.id.birth_weight_text).text.isNotBlank())
        assertEquals(View.VISIBLE, view<View>(R.id.timeline_enabled_text).visibility)

        // The toolbar's right text button opens the editor for this baby.
        view<ToolbarControls>(R.id.toolbar_controls).findViewById<View>(R.id.right_option_text_btn).performClick()
        waitForScreen<BabyEditorFragment>()
        waitUntil { view<EditTextWithHeaderView>(R.id.name_text).inputText.text.toString() == "Leo" }
        finishBabyEditor("Leo Paul")

        waitForScreen<BabyDetailsFragment>()
        waitUntil { view<TextView>(R.id.name_text).text == "Leo Paul" }
        // single also proves the edit updated the existing baby instead of adding a second one.
        assertEquals("Leo Paul", activity.babyService.allBabies.blockingFirst().single().name)
    }
}
