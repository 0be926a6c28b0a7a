// Stand-in for bundleOf of androidx.core:core-ktx, which Maven Central does not serve: a Bundle from key/value pairs.
package androidx.core.os

import android.os.Bundle

fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = Bundle(pairs.size).apply {
    for ((key, value) in pairs) {
        when (value) {
            null, is String -> putString(key, value as String?)
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            else -> throw IllegalArgumentException("Unsupported bundle value type ${value.javaClass.name} for key \"$key\"")
        }
    }
}
