/*
 * Parses an HTML string into styled Spanned text, using legacy mode on Android N and newer and the
 * deprecated call below that.
 */
package com.obbetia.connect.babycare.ui.screens.profile.common

import android.os.Build
import android.text.Spanned

object Html {

    fun fromHtml(html: String): Spanned =
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            android.text.Html.fromHtml(html)
        }
}
