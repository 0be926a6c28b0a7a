/*
 * Holds a picker's selected zoned date-time as view-model state, starting from the initial value.
 */
package com.obbetia.connect.babycare.ui.screens.common.controls

import de.renvivex.archlib.controls.BaseControl
import de.renvivex.archlib.core.LibViewModel
import org.threeten.bp.ZonedDateTime

class DateTimePickerControl(vm: LibViewModel, initialValue: ZonedDateTime) : BaseControl() {

    val state = vm.State(initialValue)

}
