/*
 * Supplies the support mail recipient, chosen by the device locale's country, and a one-line
 * device description for the mail body.
 */
package com.obbetia.connect.babycare.ui.screens.profile.contact

import android.os.Build
import java.util.Locale

object ContactFormHelper {

    private const val mailToDefault = "support@manufacturer.example"

    /**
     * Keys are the two-letter country codes that Locale reports; several countries share one
     * recipient, and the DE entry equals the default.
     */
    private val mailToCountries = mapOf(
        "AR" to "contact-ar@distributor.example",
        "AU" to "service-au@distributor.example",
        "BE" to "support-be@distributor.example",
        "BR" to "info-br@distributor.example",
        "CR" to "info-cr@distributor.example",
        "CI" to "info-ci@distributor.example",
        "DE" to "support@manufacturer.example",
        "FR" to "sav-fr@distributor.example",
        "GB" to "customerservice-gb@distributor.example",
        "IE" to "customerservices-ie@distributor.example",
        "IT" to "info-it@distributor.example",
        "CO" to "informes-co@distributor.example",
        "LU" to "sertec-lu@distributor.example",
        "MX" to "servicio-mx@distributor.example",
        "NZ" to "service-au@distributor.example",
        "NL" to "service-nl@distributor.example",
        "AT" to "service-at@manufacturer.example",
        "PL" to "service-pl@distributor.example",
        "CH" to "info-ch@distributor.example",
        "ES" to "info-es@distributor.example",
        "ZA" to "info-za@distributor.example",
        "US" to "contact-us@manufacturer.example"
    )

    /**
     * Comma-joins device model, manufacturer, Android release, locale country with its display
     * language, and a fixed version string.
     */
    fun getMetaData() =
        Build.MODEL + ", " +
        Build.MANUFACTURER + ", " +
        "Android " + Build.VERSION.RELEASE + ", " +
        "${Locale.getDefault().country} (${Locale.getDefault().displayLanguage}), " +
        "1.3.6"

    /**
     * Countries missing from the map, such as JP, fall back to the default recipient.
     */
    fun getMailTo() = mailToCountries[Locale.getDefault().country] ?: mailToDefault
}
