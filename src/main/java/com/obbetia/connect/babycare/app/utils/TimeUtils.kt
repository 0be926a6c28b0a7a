/*
 * Formats a count of seconds as zero-padded hours:minutes:seconds, for example 3725 gives
 * 01:02:05. Hours are not wrapped at a day, so 90000 gives 25:00:00.
 */
package com.obbetia.connect.babycare.app.utils

object TimeUtils {
    private const val HOUR_IN_SECONDS = 3600
    private const val MINUTE_IN_SECONDS = 60

    fun formatSecondsInHour(seconds: Long): String {
        val hours = seconds / HOUR_IN_SECONDS
        val minutes = (seconds % HOUR_IN_SECONDS) / MINUTE_IN_SECONDS
        val remainingSeconds = seconds % MINUTE_IN_SECONDS
        return String.format(
            "%02d:%02d:%02d",
            hours,
            minutes,
            remainingSeconds
        )
    }

}
