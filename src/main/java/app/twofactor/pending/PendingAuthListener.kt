/*
 * Callbacks for user actions on the pending two-factor screen; TwoFactorPendingDialog calls
 * onClickedCancel from dismiss.
 */
package app.twofactor.pending

interface PendingAuthListener {
    fun onClickedCancel()
    fun onClickedBackToLogin()
    fun onClickedHelp()
    fun onClickedResetCodes()
}
