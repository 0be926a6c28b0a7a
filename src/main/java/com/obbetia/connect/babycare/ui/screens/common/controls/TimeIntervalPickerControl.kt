package com.obbetia.connect.babycare.ui.screens.common.controls

import com.obbetia.connect.babycare.ui.screens.common.views.widgets.TimeIntervalPickerView
import de.renvivex.archlib.controls.BaseControl
import de.renvivex.archlib.core.LibViewModel

/**
 * LibControl implementation for TimeIntervalPickerView.
 * Maintains state by receiving and sending change events.
 */
class TimeIntervalPickerControl(
        vm: LibViewModel,
        initialValue: TimeIntervalPickerView.TimeInterval) : BaseControl() {

    /**
     * Seeded with initialValue; bind() pushes it into the picker and stores picker edits back
     * here.
     */
    val state = vm.State(initialValue)
}
