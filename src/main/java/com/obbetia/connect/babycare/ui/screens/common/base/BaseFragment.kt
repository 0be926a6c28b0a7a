/*
 * Base fragment for screens backed by a LibViewModel. Dagger injects the router, the baby service
 * and a lazy view model provider in onCreate. A subclass picks its layout by overriding
 * inflateLayout, and every dialog is shown under one shared tag. The bindTo helpers, given both as
 * extension functions and as two-argument overloads, pass each control and its view to that
 * control's own bind function, with this fragment as the second argument.
 */
package com.obbetia.connect.babycare.ui.screens.common.base

import android.os.Bundle
import android.support.annotation.LayoutRes
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.controls.ButtonGroupControl
import com.obbetia.connect.babycare.ui.screens.common.controls.DateTimePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.ImagePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.ListValuePickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.NumberPickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.TimeIntervalPickerControl
import com.obbetia.connect.babycare.ui.screens.common.controls.bind
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.DateTimePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.ListValuePickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.NumberPickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TimeIntervalPickerView
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom.ButtonGroupView
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls.StopwatchControl
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls.bind
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.views.StopwatchView
import dagger.Lazy
import dagger.android.support.AndroidSupportInjection
import de.renvivex.archlib.base.ArchFragment
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

abstract class BaseFragment<T : LibViewModel> : ArchFragment<T>() {
    companion object {
        /**
         * Android's generated resource IDs are positive, so -1 cannot clash with a real layout.
         */
        private const val NO_LAYOUT = -1
        /**
         * Every dialog shown through showDialog uses this same tag.
         */
        private const val DIALOG_TAG = "DIALOG_TAG"
    }

    /**
     * Starts as true, and nothing in this class reads or changes it.
     */
    var showBottomNavigable = true

    @Inject protected lateinit var router: Router
    @Inject protected lateinit var viewModelProvider: Lazy<T>
    @Inject protected lateinit var babyService: BabyService

    @LayoutRes
    open fun inflateLayout(): Int {
        return NO_LAYOUT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so router, babyService and viewModelProvider are
        // set before the superclass uses them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When a layout is given, attachToRoot is false because the fragment manager adds the
        // returned view to the container itself.
        return if (inflateLayout() == NO_LAYOUT)
            super.onCreateView(inflater, container, savedInstanceState)
        else inflater.inflate(inflateLayout(), container, false)
    }

    override fun createViewModel(): T {
        return viewModelProvider.get()
    }
    protected fun showDialog(dialog: DialogFragment) {
        // The dialog is shown only when it is neither added nor visible, so calling this twice
        // with the same instance does not show it a second time. The non-short-circuit `and`
        // evaluates both checks.
        if (!dialog.isAdded and !dialog.isVisible) {
            dialog.show(fragmentManager, DIALOG_TAG)
        }
    }

    // Bindings between controls and their views, kept until this fragment's view is unbound
    fun NumberPickerControl.bindTo(numberPickerView: NumberPickerView) {
        // Inside the extension, `this` is the control, so the fragment has to be passed as
        // this@BaseFragment.
        bind(numberPickerView, this@BaseFragment)
    }

    fun DateTimePickerControl.bindTo(dateTimePickerView: DateTimePickerView) {
        bind(dateTimePickerView, this@BaseFragment)
    }

    fun TimeIntervalPickerControl.bindTo(timeIntervalPickerView: TimeIntervalPickerView) {
        bind(timeIntervalPickerView, this@BaseFragment)
    }

    /**
     * This T is the list's value type and hides the class's view-model T.
     */
    fun <T> ListValuePickerControl<T>.bindTo(listValuePickerView: ListValuePickerView) {
        bind(listValuePickerView, this@BaseFragment)
    }

    fun StopwatchControl.bindTo(stopwatchView: StopwatchView) {
        bind(stopwatchView, this@BaseFragment)
    }

    /**
     * The image picker binds to a Fragment and not to a widget view.
     */
    fun ImagePickerControl.bindTo(fragment: Fragment) {
        bind(fragment, this@BaseFragment)
    }

    fun ButtonGroupControl.bindTo(buttonGroupView: ButtonGroupView) {
        bind(buttonGroupView, this@BaseFragment)
    }

    // The same bindings in the two-argument form that the screens call
    @JvmName("bindNumberPicker")
    fun bindTo(control: NumberPickerControl, view: NumberPickerView) = control.bindTo(view)

    @JvmName("bindDateTimePicker")
    fun bindTo(control: DateTimePickerControl, view: DateTimePickerView) = control.bindTo(view)

    @JvmName("bindTimeIntervalPicker")
    fun bindTo(control: TimeIntervalPickerControl, view: TimeIntervalPickerView) = control.bindTo(view)

    /**
     * After type erasure, the generic overload clashes with its extension too, so it needs its own
     * name as well.
     */
    @JvmName("bindListValuePicker")
    fun <T> bindTo(control: ListValuePickerControl<T>, view: ListValuePickerView) = control.bindTo(view)

    @JvmName("bindStopwatch")
    fun bindTo(control: StopwatchControl, view: StopwatchView) = control.bindTo(view)

    @JvmName("bindImagePicker")
    fun bindTo(control: ImagePickerControl, fragment: Fragment) = control.bindTo(fragment)

    @JvmName("bindButtonGroup")
    fun bindTo(control: ButtonGroupControl, view: ButtonGroupView) = control.bindTo(view)
}
