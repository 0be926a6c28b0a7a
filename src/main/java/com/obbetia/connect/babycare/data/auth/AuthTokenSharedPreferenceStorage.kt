/*
 * Persists an access and refresh token pair in a private shared-preferences file through two
 * string preferences that default to empty. Loading rebuilds the pair only when both values are
 * non-blank, and saving null writes empty strings, so a later load returns null.
 */
package com.obbetia.connect.babycare.data.auth

import android.content.Context
import android.content.SharedPreferences

import com.obbetia.connect.babycare.domain.auth.token.AuthTokenStorage

import de.renvivex.android.preferences.Preference
import de.renvivex.android.preferences.persistent.PersistentPreferenceHelper

import javax.inject.Inject

class AuthTokenSharedPreferenceStorage @Inject constructor(context: Context) : AuthTokenStorage {

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences("authToken", Context.MODE_PRIVATE)
    private val accessToken: Preference<String> by PersistentPreferenceHelper.string(sharedPrefs, "")
    private val refreshToken: Preference<String> by PersistentPreferenceHelper.string(sharedPrefs, "")

    override fun loadTokenData(): AuthTokenStorage.TokenData? {
        val access = accessToken.get()
        val refresh = refreshToken.get()

        // One blank token is enough to report that no pair is stored, even if the other holds a
        // value.
        return if (access.isBlank() || refresh.isBlank()) {
            null
        } else {
            AuthTokenStorage.TokenData(access, refresh)
        }
    }

    override fun saveTokenData(data: AuthTokenStorage.TokenData?) {
        accessToken.set(data?.accessToken ?: "")
        refreshToken.set(data?.refreshToken ?: "")
    }
}
