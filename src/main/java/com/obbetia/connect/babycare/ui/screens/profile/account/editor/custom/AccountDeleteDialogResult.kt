/*
 * Singleton outcomes of an account-deletion dialog, plus an enum naming which account kind the
 * dialog concerns.
 */
package com.obbetia.connect.babycare.ui.screens.profile.account.editor.custom

sealed class AccountDeleteDialogResult {
    object DeleteGeneralAccount: AccountDeleteDialogResult()
    object DeleteAppAccount: AccountDeleteDialogResult()
    object DeleteAbort: AccountDeleteDialogResult()

    enum class ForType { AppAccount, GeneralAccount }
}
