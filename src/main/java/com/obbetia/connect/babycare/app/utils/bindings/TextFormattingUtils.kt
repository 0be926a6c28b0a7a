package com.obbetia.connect.babycare.app.utils.bindings

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.SuperscriptSpan

import java.util.ArrayList

object TextFormattingUtils {
    private const val SEARCH_TEXT_TRADEMARK = "®"
    private const val SEARCH_TEXT_BLUETOOTH = "bluetooth"

    /**
     * Highlights given search word, by specifying the index string as italic.
     *
     * @param text wrapped text view string
     */
    fun formatBluetoothWord(text: CharSequence): SpannableString {
        // Always returns a SpannableString, unchanged when "bluetooth" does not occur.
        val spannableString = SpannableString(text)
        // check if search text has results in original string
        if (text.contains(SEARCH_TEXT_BLUETOOTH, ignoreCase = true)) {
            // collect all search word indices
            val startIndexes: List<Int> = getStartIndexList(text, SEARCH_TEXT_BLUETOOTH)
            // Trademark signs are only styled when "bluetooth" is present, so a ® in other text
            // stays plain.
            val startIndexesTradeMark: List<Int> = getStartIndexList(text, SEARCH_TEXT_TRADEMARK)
            for (index in startIndexes) {
                spannableString.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    index,
                    index + SEARCH_TEXT_BLUETOOTH.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // ® is one character, so each span covers exactly index to index + 1.
            for (indexTradeMark in startIndexesTradeMark) {
                spannableString.setSpan(
                    SuperscriptSpan(),
                    indexTradeMark,
                    indexTradeMark + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A separate span object is needed here because one span instance cannot be
                // attached twice; superscript plus half size gives a small raised mark.
                spannableString.setSpan(
                    RelativeSizeSpan(0.5f),
                    indexTradeMark,
                    indexTradeMark + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spannableString
    }

    /**
     * Returns list of start indexes, where the given search word occurred in given search string.
     *
     * @param string given search string.
     * @return list of start indexes, where the given search word occurred in given search string.
     */
    private fun getStartIndexList(string: CharSequence, searchWord: String): ArrayList<Int> {
        val startIndexList = ArrayList<Int>()
        var startIndex = string.indexOf(searchWord, 0, true)
        while (startIndex >= 0) {
            startIndexList.add(startIndex)
            // Searching again from startIndex + 1, case-insensitively, finds every match, for
            // example [0, 20] for "Bluetooth ... bluetooth".
            startIndex = string.indexOf(searchWord, startIndex + 1, true)
        }
        return startIndexList
    }
}
