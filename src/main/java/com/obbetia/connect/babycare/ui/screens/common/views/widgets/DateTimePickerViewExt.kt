/*
 * Extension functions that read and write the hour and minute of a TimePicker and of MyTimePicker.
 * Each one picks the properties by SDK level: hour and minute on API 23 (M) and above, currentHour
 * and currentMinute below it. Callers therefore need no version check of their own.
 */
package com.obbetia.connect.babycare.ui.screens.common.views.widgets

import android.os.Build
import android.widget.TimePicker

fun TimePicker.setTime(hour: Int, minute: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.hour = hour
        this.minute = minute
    } else {
        currentHour = hour
        currentMinute = minute
    }
}

fun TimePicker.pickerHour(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) hour else currentHour

fun TimePicker.pickerMinute(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) minute else currentMinute

/**
 * Same version split as TimePicker.setTime, applied to MyTimePicker's properties of the same
 * names; the hour is always written before the minute.
 */
fun MyTimePicker.setTime(hour: Int, minute: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.hour = hour
        this.minute = minute
    } else {
        currentHour = hour
        currentMinute = minute
    }
}

fun MyTimePicker.pickerHour(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) hour else currentHour

fun MyTimePicker.pickerMinute(): Int =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) minute else currentMinute
