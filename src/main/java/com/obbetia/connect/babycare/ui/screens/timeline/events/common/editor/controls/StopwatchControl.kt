/*
 * Holds the stopwatch editor's values as view-model states: a duration starting at 0, plus start
 * and end times.
 */
package com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.controls

import de.renvivex.archlib.controls.BaseControl
import de.renvivex.archlib.core.LibViewModel
import org.threeten.bp.ZonedDateTime

class StopwatchControl(vm: LibViewModel) : BaseControl() {

    val duration = vm.State(0L)
    val startTime = vm.State<ZonedDateTime>()
    val endTime = vm.State<ZonedDateTime>()
}
