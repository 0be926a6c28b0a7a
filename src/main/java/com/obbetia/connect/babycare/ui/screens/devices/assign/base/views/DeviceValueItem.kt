/*
 * Holds one device reading for a list row: its id, display value and timestamp, plus a picker
 * control for the assigned baby.
 */
package com.obbetia.connect.babycare.ui.screens.devices.assign.base.views

import com.obbetia.connect.babycare.ui.screens.common.controls.ListValuePickerControl

data class DeviceValueItem(
    val id: String,
    val value: String,
    val dateTime: String,
    val assignedBabyId: ListValuePickerControl<String>
)
