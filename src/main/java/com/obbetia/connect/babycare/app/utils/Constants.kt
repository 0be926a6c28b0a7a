package com.obbetia.connect.babycare.app.utils

/**
 * Is enabled the temporary fix for login/logout
 */
const val IS_LOGIN_TEMP_FIX_ENABLED = true
