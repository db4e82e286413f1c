/*
 * Converts an AccountState into a fresh AccountViewModel for the account screen. A nullable state
 * field is copied only when it is present. A null field leaves the view model's default in place
 * (false, an empty message or no user) rather than overwriting it.
 */
package com.obnelia.artstation.learning.feature.model

import android.content.Context
import app.learning.state.AccountState
import kotlin.Function1

class AccountModelTransformer(var context: Context) : Function1<AccountState, AccountViewModel> {
    override fun invoke(accountState: AccountState): AccountViewModel {
        val viewModel = AccountViewModel()

        accountState.hasError?.let { viewModel.hasError = it }
        accountState.isLoading?.let { viewModel.isLoading = it }
        accountState.pending?.let { viewModel.pending = it }

        accountState.rejectedByAuth?.let { viewModel.rejectedByAuth = it }
        accountState.messageError?.let { viewModel.messageError = it }
        accountState.successfullyDeleted?.let { viewModel.successfullyDeleted = it }
        accountState.requiredTwoFactor?.let { viewModel.requiredTwoFactor = it }

        accountState.userModel?.let { viewModel.userModel = it }

        // Copied without a null check, unlike the fields above, so it always reflects the state.
        viewModel.dialogIsShowing = accountState.dialogIsShowing

        return viewModel
    }
}
