/*
 * Shows the main login screen, with a three-slide image carousel and buttons for Google, email and
 * Facebook sign-in. onCreate builds a Google sign-in client that asks for the email and an ID
 * token. It also registers an activity-result launcher whose result goes to
 * GoogleSignInResultCallback. onViewCreated fills the carousel and hands each button to a listener
 * object that receives this fragment. Facebook login results come back through the
 * FacebookCallback methods, and a success goes to the presenter set up by LoginBaseFragment.
 */
package app.login.listeners

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.analytics.events.LoginScreenEvent
import app.databinding.SignInBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.IAnimationType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import ui.slideshow.SlideAdapter
import ui.slideshow.SlideModel

/**
 * Also serves as the Facebook callback for login results through onSuccess, onError and onCancel
 * below.
 */
open class MainLoginFragment : LoginBaseFragment(), IAnimationType, FacebookCallback<LoginResult> {
    /**
     * Set in onCreate; the Google sign-in result it delivers is handled by
     * GoogleSignInResultCallback.
     */
    @JvmField
    var signInLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * lateinit, assigned in onCreate; reading it before that throws.
     */
    lateinit var mGoogleSignInClient: GoogleSignInClient

    @JvmField
    var callbackManager: CallbackManager? = null
    @JvmField
    val firstReadPermission = "public_profile"
    @JvmField
    val secondReadPermission = "email"

    private var binding: SignInBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DEFAULT_SIGN_IN with requestEmail asks for the account's email, and requestIdToken asks
        // for an ID token issued for the given server client id.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started.
        signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            GoogleSignInResultCallback(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_login,
            container,
            false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        mAnalytics?.trackEvent(LoginScreenEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Slides show in the order added, and each pairs a drawable with its author credit and a
        // caption string.
        val slider = mutableListOf<SlideModel>()
        slider.add(
            SlideModel(ContextCompat.getDrawable(requireContext(), R.drawable.jean_leleu_training_05),
                getString(R.string.author_for_leleu_training),
                getString(R.string.appeal_first)))
        slider.add(
            SlideModel(ContextCompat.getDrawable(requireContext(), R.drawable.michael_handt_evening_sun_above_the_sea_1600),
                getString(R.string.author_for_evening_sun),
                getString(R.string.appeal_second)))
        slider.add(
            SlideModel(ContextCompat.getDrawable(requireContext(), R.drawable.clement_feuillet_lighting_top_01_1),
                getString(R.string.author_for_feuillet_lighting),
                getString(R.string.appeal_third)))

        // The adapter receives exactly the three slides built above.
        val adapter = SlideAdapter(slider)
        binding?.sliderView?.setSliderAdapter(adapter)

        // Each listener receives this fragment so its click handler can call back into it.
        binding?.btnSignInWithGoogle?.setOnClickListener(GoogleSignInClickListener(this))
        binding?.btnSignInWithEmail?.setOnClickListener(LoginThrowTheEmailClickListener(this))
        binding?.btnSignInWithFb?.setOnClickListener(FacebookLoginClickListener(this))

        // Pads the parent container by two window inset types, one more than EmailLoginFragment
        // applies.
        Insetter.builder()
            .padding(windowInsetTypesOf(false, true, true))
            .applyToView(binding?.containerParent!!)
    }

    override fun onCancel() {
    }

    override fun onError(error: FacebookException) {
        // Logging out clears the Facebook session, so the next attempt starts without the failed
        // login's state.
        LoginManager.getInstance().logOut()
        showMessage(getString(R.string.label_facebook_login_error))
    }

    override fun onSuccess(result: LoginResult) {
        // A successful login result goes straight to the presenter.
        loginPresenter.loginWithFacebook(result)
    }

    /**
     * Both login fragments report the TAB animation type.
     */
    override fun typeAnimation() = AnimationType.TAB

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
