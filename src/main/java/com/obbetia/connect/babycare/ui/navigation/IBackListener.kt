/*
 * Contract for a back-press handler that returns a Boolean result.
 */
package com.obbetia.connect.babycare.ui.navigation

interface IBackListener {
    fun handleBack(): Boolean
}
