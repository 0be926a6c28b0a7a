/*
 * Builds the screen for creating or editing a baby's profile and wires its widgets to
 * BabyEditorViewModel. The factory stores the baby id, a timeline flag and a colour-scheme name in
 * the arguments, and the nested Dagger module reads them back into ScreenParams for the view
 * model. onCreateView picks a theme from the view model's colour scheme. onViewCreated sets up
 * static widget behaviour, and onBindViewModel connects fields, buttons and dialogs to view-model
 * streams and actions. Choosing another colour detaches and re-attaches the fragment, so the view
 * is inflated again under the new theme.
 */
package com.obbetia.connect.babycare.ui.screens.baby.editor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.support.v7.app.AlertDialog
import android.support.v7.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.releaseFocus
import com.obbetia.connect.babycare.ui.screens.common.views.forEachChildView
import com.obbetia.connect.babycare.ui.screens.common.views.loadPhotoOrColoredPlaceholder
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.setVisible
import com.obbetia.connect.babycare.ui.screens.common.views.simpleAlert
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.ToolbarControls
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.ToolbarCurvedImageView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.EditTextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.HeightPickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.LargeSwitchView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.RoundButtonWithText
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TextWithHeaderView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.WeightPickerView
import com.jakewharton.rxbinding2.view.clicks

import dagger.Provides

import de.renvivex.archlib.controls.DialogControl

import io.reactivex.Observable

class BabyEditorFragment : BaseFragment<BabyEditorViewModel>(), NoBottomNavigable {

    /**
     * Fragment-side colour choice. onCreateView maps Neutral to the orange app theme, not to a
     * neutral one.
     */
    enum class ColorScheme {
        Neutral,
        Pink,
        Blue
    }

    companion object {
        private const val ARG_BABY_ID = "babyId"
        private const val ARG_TIMELINE = "timeline"
        private const val ARG_COLOR_SCHEME = "colorScheme"

        /**
         * The scheme is saved by its enum name, so it must match a BabyEntity.ColorScheme constant
         * when the module reads it back with valueOf. A null babyId is stored as a null string.
         */
        fun newInstance(babyId: String? = null, goToTimelineWhenFinished: Boolean = false, colorScheme: BabyEntity.ColorScheme) =
                BabyEditorFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_BABY_ID, babyId)
                        putBoolean(ARG_TIMELINE, goToTimelineWhenFinished)
                        putString(ARG_COLOR_SCHEME, colorScheme.name)
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Moves the toolbar down by the top system inset, for example 24 px of status bar, and
        // consumes the insets so no other view in the dispatch receives them.
        view.findViewById<ToolbarControls>(R.id.toolbar_controls).setOnApplyWindowInsetsListener { _, windowInsets ->
            view.findViewById<ToolbarControls>(R.id.toolbar_controls).translationY = windowInsets.systemWindowInsetTop.toFloat()
            windowInsets.consumeSystemWindowInsets()
        }
        // Asks the framework to dispatch insets now, so the listener above runs for this new view.
        view.findViewById<ToolbarControls>(R.id.toolbar_controls).requestApplyInsets()

        view.findViewById<EditTextWithHeaderView>(R.id.name_text).inputText.setSingleLine(true)
        // Returning false lets the default Done handling still run after focus is released.
        view.findViewById<EditTextWithHeaderView>(R.id.name_text).inputText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.findViewById<EditTextWithHeaderView>(R.id.name_text)?.inputText?.releaseFocus()
            }
            false
        }

        // Adds an asterisk to the label from the layout. Each recreation inflates a fresh label,
        // so the asterisk is not doubled.
        view.findViewById<DateTimePickerView>(R.id.birth_date_picker).labelText = "${view.findViewById<DateTimePickerView>(R.id.birth_date_picker).labelText}*"

        // If firstBaby has no value yet, both views keep their layout visibility. For a first baby
        // the switch is hidden and the info text is shown, and otherwise the reverse.
        viewModel.firstBaby.valueOrNull?.let { firstBaby ->
            view.findViewById<Switch>(R.id.timeline_enabled_switch).setVisible(!firstBaby)
            view.findViewById<TextWithHeaderView>(R.id.timeline_info_text).setVisible(firstBaby)
        }

        view.findViewById<EditTextWithHeaderView>(R.id.name_text).inputText.requestFocus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs again after every detach/attach, so the view model's current scheme decides the
        // theme of the new view.
        val themeId = when (viewModel.colorScheme) {
            ColorScheme.Blue -> R.style.AppTheme_Blue
            ColorScheme.Pink -> R.style.AppTheme_Pink
            ColorScheme.Neutral -> R.style.AppTheme_Orange
        }


        // Cloning the inflater with a themed context makes the layout resolve its theme attributes
        // from the chosen style instead of the activity's theme.
        return inflater.cloneInContext(ContextThemeWrapper(context, themeId))
            .inflate(R.layout.fragment_baby_editor, container, false)
    }

    /**
     * Every lookup here uses view!!, so this must run only after onCreateView has returned a view.
     */
    override fun onBindViewModel(vm: BabyEditorViewModel) {
        // Only a true value acts: the cancel text button is added, but a later false does not
        // remove it.
        bindTo(vm.cancelButtonEnabled) { enabled ->
            if (enabled) view!!.findViewById<ToolbarControls>(R.id.toolbar_controls).enableLeftOptionTextButton(getString(R.string.entry_cancel))
        }
        bindTo(vm.name, view!!.findViewById<EditTextWithHeaderView>(R.id.name_text).inputText)
        bindTo(vm.photoUrl) { url -> loadPhotoOrColoredPlaceholder(url).into(view!!.findViewById<ToolbarCurvedImageView>(R.id.toolbar_image)) }
        bindTo(vm.birthDate, view!!.findViewById<DateTimePickerView>(R.id.birth_date_picker))
        bindTo(vm.birthWeight, view!!.findViewById<WeightPickerView>(R.id.birth_weight_picker))
        bindTo(vm.birthHeight, view!!.findViewById<HeightPickerView>(R.id.birth_height_picker))
        bindTo(vm.isFemale, view!!.findViewById<LargeSwitchView>(R.id.gender_switch).switchView)
        bindTo(vm.timelineEnabled, view!!.findViewById<Switch>(R.id.timeline_enabled_switch))
        bindTo(vm.alertDialogControl, this::simpleAlert)
        // Tapping "no" sends Declined and tapping "delete" sends Accepted through the dialog
        // control.
        bindTo(vm.clearInputsConfirmationDialogControl) { _, dc ->
            val dialog = AlertDialog.Builder(context!!).setView(R.layout.dialog_view_delete_babies)
                    .create()
            // The custom layout's buttons can be found only after the dialog has been shown, so
            // the listeners are attached in the show callback.
            dialog.setOnShowListener {
                dialog.findViewById<TextView>(R.id.tv_no)!!.setOnClickListener { dc.sendResult(DialogControl.GenericDialogResult.Declined) }
                dialog.findViewById<TextView>(R.id.tv_delete)!!.setOnClickListener { dc.sendResult(DialogControl.GenericDialogResult.Accepted) }
            }
            // Full width with a transparent window background lets the layout's own shape and
            // margins set how the dialog looks.
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog
        }

        val themeChangeFromNeutral = view!!.findViewById<RoundButtonWithText>(R.id.neutral_color_btn).clicks().map { (ColorScheme.Neutral) }
        val themeChangeFromPink = view!!.findViewById<RoundButtonWithText>(R.id.pink_color_btn).clicks().map { (ColorScheme.Pink) }
        val themeChangeFromBlue = view!!.findViewById<RoundButtonWithText>(R.id.blue_color_btn).clicks().map { (ColorScheme.Blue) }
        // The three colour buttons are merged into one stream of ColorScheme values that feeds the
        // theme-change action.
        bindTo(Observable.merge(themeChangeFromNeutral, themeChangeFromPink, themeChangeFromBlue), vm.changeColorThemeAction)

        bindTo(vm.deleteButtonVisible) { visible -> view!!.findViewById<Button>(R.id.delete_btn).setVisible(visible) }
        bindTo(view!!.findViewById<Button>(R.id.delete_btn).clicks(), vm.deleteBabyAction)

        bindTo(view!!.findViewById<ToolbarControls>(R.id.toolbar_controls).rightOptionTextButtonClicks, vm.finishEditingAction)
        bindTo(view!!.findViewById<ToolbarControls>(R.id.toolbar_controls).leftOptionTextButtonClicks, vm.cancelEditingAction)

        bindTo(view!!.findViewById<LinearLayout>(R.id.photo_picker_btn).clicks(), vm.pickPhotoAction)
        bindTo(vm.imagePicker, this)
        bindTo(vm.writeStoragePermission, this)

        // Detach and re-attach the fragment so the view is recreated with the new theme
        bindTo(vm.changeColorThemeCommand) {
            // Does nothing if the fragment is not attached to an activity.
            activity?.supportFragmentManager?.let { fm ->
                fm.beginTransaction()?.detach(this)?.attach(this)?.commit()
            }
        }

        // Enables or disables every child view together, so the inputs cannot be used until
        // loading is finished.
        bindTo(vm.isLoaded) { loaded ->
            view?.forEachChildView { it.isEnabled = loaded }
        }
        // Here "finish" maps to Declined and "more" maps to Accepted.
        bindTo(vm.addMoreBabiesDialog) { _, dc ->
            val dialog = AlertDialog.Builder(context!!).setView(R.layout.dialog_view_add_more_babies).create()
            dialog.setOnShowListener {
                dialog.findViewById<TextView>(R.id.tv_finish)!!.setOnClickListener { dc.sendResult(DialogControl.GenericDialogResult.Declined) }
                dialog.findViewById<TextView>(R.id.tv_more)!!.setOnClickListener { dc.sendResult(DialogControl.GenericDialogResult.Accepted) }
            }
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog
        }

        // The toolbar's right text button is dimmed to half opacity while disabled, so its state
        // is visible as well as enforced.
        bindTo(vm.finishButtonEnabled) { enabled ->
            with(view!!.findViewById<ToolbarControls>(R.id.toolbar_controls).findViewById<TextView>(R.id.right_option_text_btn)) {
                isEnabled = enabled
                alpha = if (enabled) 1.0f else 0.5f
            }
        }

        bindTo(vm.loadingIndicatorDialog, this::progressDialog)
        bindTo(vm.errorDialog, this::simpleAlert)

        // Each result is tied to one sheet button.
        bindTo(vm.imagePickerDialog) { _, dc ->
            val dialog = BottomSheetDialog(context!!)
            // The view is inflated without a parent, so it takes its layout parameters from the
            // sheet when setContentView is called.
            val sheetView = dialog.layoutInflater.inflate(R.layout.view_dialog_image_picker_actions, null)
            sheetView.findViewById<TextView>(R.id.edit_image_btn).setOnClickListener { dc.sendResult(BabyEditorViewModel.ImagePickerDialogResult.PICK) }
            sheetView.findViewById<TextView>(R.id.delete_image_btn).setOnClickListener { dc.sendResult(BabyEditorViewModel.ImagePickerDialogResult.DELETE) }
            sheetView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dc.sendResult(BabyEditorViewModel.ImagePickerDialogResult.CANCEL) }
            dialog.setContentView(sheetView)
            // Back presses and taps outside the sheet report CANCEL, the same result as the cancel
            // button.
            dialog.setOnCancelListener { dc.sendResult(BabyEditorViewModel.ImagePickerDialogResult.CANCEL) }
            dialog
        }
    }

    @dagger.Module
    class Module {
        /**
         * Dagger calls this to build the view model's parameters. With null arguments the id is
         * null and the timeline flag is false. valueOf throws IllegalArgumentException for a name
         * that matches no constant, so the colour argument must have been set by newInstance.
         */
        @Provides
        fun provideScreenParams(fragment: BabyEditorFragment) = BabyEditorViewModel.ScreenParams(
                fragment.arguments?.getString(ARG_BABY_ID),
                fragment.arguments?.getBoolean(ARG_TIMELINE, false) ?: false,
                BabyEntity.ColorScheme.valueOf(fragment.arguments?.getString(ARG_COLOR_SCHEME, "") ?: "")
        )
    }

}
