/*
 * Helpers for screens: month labels for statistics, the supported language code of the device
 * locale, and a network connectivity check. The two getMonthsLetters overloads build the same
 * list, one from a Context and one from a ResourcesProvider.
 */
package com.obbetia.connect.babycare.app.utils

import android.content.Context
import android.net.ConnectivityManager
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import java.util.Locale

object UIUtils {

    /**
     * All the 12 letters for each month of the year
     *
     * @return the arraylist of all the months
     */
    fun getMonthsLetters(context: Context?): ArrayList<String> {
        // A null context leaves the list empty rather than failing. Otherwise it holds twelve
        // entries in the order added, from stats_month_Januar at index 0 to stats_month_Dezember
        // at index 11.
        val monthLetters: ArrayList<String> = ArrayList()
        context?.let {
            monthLetters.add(context.getString(R.string.stats_month_Januar))
            monthLetters.add(context.getString(R.string.stats_month_Februar))
            monthLetters.add(context.getString(R.string.stats_month_Maerz))
            monthLetters.add(context.getString(R.string.stats_month_April))
            monthLetters.add(context.getString(R.string.stats_month_Mai))
            monthLetters.add(context.getString(R.string.stats_month_Juni))
            monthLetters.add(context.getString(R.string.stats_month_Juli))
            monthLetters.add(context.getString(R.string.stats_month_August))
            monthLetters.add(context.getString(R.string.stats_month_September))
            monthLetters.add(context.getString(R.string.stats_month_Oktober))
            monthLetters.add(context.getString(R.string.stats_month_November))
            monthLetters.add(context.getString(R.string.stats_month_Dezember))
        }
        return monthLetters
    }

    /**
     * All the 12 letters for each month of the year
     *
     * @return the arraylist of all the months
     */
    fun getMonthsLetters(resources: ResourcesProvider?): ArrayList<String> {
        // Same order and null handling as the Context overload, but each string is resolved
        // through the provider instead.
        val monthLetters: ArrayList<String> = ArrayList()
        resources?.let {
            monthLetters.add(resources.getString(R.string.stats_month_Januar))
            monthLetters.add(resources.getString(R.string.stats_month_Februar))
            monthLetters.add(resources.getString(R.string.stats_month_Maerz))
            monthLetters.add(resources.getString(R.string.stats_month_April))
            monthLetters.add(resources.getString(R.string.stats_month_Mai))
            monthLetters.add(resources.getString(R.string.stats_month_Juni))
            monthLetters.add(resources.getString(R.string.stats_month_Juli))
            monthLetters.add(resources.getString(R.string.stats_month_August))
            monthLetters.add(resources.getString(R.string.stats_month_September))
            monthLetters.add(resources.getString(R.string.stats_month_Oktober))
            monthLetters.add(resources.getString(R.string.stats_month_November))
            monthLetters.add(resources.getString(R.string.stats_month_Dezember))
        }
        return monthLetters
    }

    fun languageCode(): String {
        // Reads the default locale on each call, so a locale change is reflected on the next call.
        val locale = Locale.getDefault()
        val language = locale.language

        // Passes through only the six listed language codes; any other, for example pt, yields en.
        return when (language) {
            "de", "en", "es", "fr", "it", "pl" -> language
            else -> "en"
        }
    }

    fun isConnectedToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager!!.activeNetworkInfo
        // Gives false when there is no active network, and otherwise the active network's
        // connected state.
        return activeNetwork?.isConnected ?: false
    }
}
