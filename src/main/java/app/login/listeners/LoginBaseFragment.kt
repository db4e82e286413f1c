/*
 * Serves as the shared base for login screens. onCreate pulls the routers, analytics and login
 * presenter from the app's LearningComponent and makes this fragment the presenter's view, so
 * presenter results arrive through the LoginScreen methods here. Those methods show toasts, drive
 * one ProgressDialog and, on success, replace the navigation root with the splash screen. A
 * two-factor request opens a TwoFactorPendingDialog as a child fragment, with this fragment as its
 * PendingAuthListener.
 */
package app.login.listeners

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import app.learning.di.LearningComponent
import app.learning.ui.base.navigation.global.GlobalScreenFragment
import app.net.model.Resolution
import app.twofactor.pending.PendingAuthListener
import app.twofactor.pending.TwoFactorPendingDialog
import b.d.login.LoginScreen
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.login.LoginPresenter
import com.obnelia.login.LoginPresenterImpl

abstract class LoginBaseFragment : BaseContent(), LoginScreen, PendingAuthListener, GlobalScreenFragment {
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var loginPresenter: LoginPresenter

    private var progressDialog: ProgressDialog? = null

    override fun showMessage(message: String?) {
        // Nothing is shown once the fragment has no context, for example after it is detached.
        context?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showProgress() {
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
    }

    /**
     * Like hideProgress, this dismisses the dialog; showProgress is the only method here that
     * shows it.
     */
    override fun onLoginStarted() {
        progressDialog?.dismiss()
    }

    override fun onLoginFinished() {
        progressDialog?.dismiss()
        // newRootScreen clears the back stack, so pressing back on the splash screen does not
        // return to login.
        mGlobalRouter.newRootScreen(FragmentScreens.splash())
    }

    override fun showErrorCode(code: Int) {
        context?.let {
            // The Int overload of makeText reads code as a string resource id, so code must name
            // one or a NotFoundException is thrown.
            Toast.makeText(it, code, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showAuthError(code: String?, message: String?) {
    }

    private var pendingScreen: TwoFactorPendingDialog? = null

    /** Shows the two-factor request that waits for approval, once. */
    override fun showUserProfile(userProfile: Resolution?) {
        // A dialog is created only when none is currently added and this fragment is attached, so
        // repeated calls while one is showing do nothing.
        if (pendingScreen?.isAdded != true && isAdded) {
            pendingScreen = TwoFactorPendingDialog().apply {
                // Setting this fragment as listener routes the PendingAuthListener callbacks below
                // to it.
                listener = this@LoginBaseFragment
                arguments = Bundle().apply {
                    putParcelable("com.obnelia.twofactor.two_factor_auth_pending.model", userProfile)
                }
                show(this@LoginBaseFragment.childFragmentManager, TwoFactorPendingDialog::class.java.simpleName)
            }
        }
    }

    /** Closes the two-factor request once it is answered or has failed. */
    override fun detachPendingScreen() {
        if (isAdded) {
            // dismissAllowingStateLoss also works after state has been saved. The reference is
            // kept, so showUserProfile tests isAdded rather than null.
            pendingScreen?.dismissAllowingStateLoss()
        }
    }

    /** Going back to sign in also stops polling. Cancel only closes the dialog, whose dismiss() reports a cancel. */
    override fun onClickedBackToLogin() {
        (loginPresenter as LoginPresenterImpl).retryDisposable?.dispose()
        // The cast above needs a LoginPresenterImpl. Disposing before closing the dialog means no
        // retry result arrives after the screen is reset.
        detachPendingScreen()
        hideProgress()
    }

    override fun onClickedCancel() = detachPendingScreen()

    override fun onClickedHelp() {
    }

    override fun onClickedResetCodes() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = (LearningApp.getInstance()
            .getLearningComponent() as LearningComponent)
        // These inherited fields are filled here, so subclasses can use them from onViewCreated
        // and onResume onward.
        mGlobalRouter = component.router.get()
        mContentRouter = component.contentRouter.get()
        mAnalytics = component.analyticsComponent.get()
        // The cast on the next line needs a LoginPresenterImpl. Once set as the view, this
        // fragment receives the presenter's calls in the LoginScreen overrides.
        loginPresenter = component.loginComponent.get()
        (loginPresenter as LoginPresenterImpl).view = this

        // One dialog per fragment instance, shown and dismissed by the progress and login
        // callbacks above.
        progressDialog = ProgressDialog(requireContext())
        progressDialog?.apply {
            setTitle(getString(R.string.loading))
        }
    }
}
