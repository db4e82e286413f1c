/*
 * Shows the email sign-in screen by inflating fragment_email through data binding. When the view
 * is created, it hands the toolbar back button, the password-recovery frame and the sign-in button
 * to listener objects that receive this fragment. It then pads the container by window insets. The
 * presenter, routers and analytics it relies on are set in LoginBaseFragment.onCreate, which runs
 * before these callbacks.
 */
package app.login.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.events.EmailLoginScreenEvent
import app.databinding.FragmentEmailBinding
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.IAnimationType
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf

open class EmailLoginFragment : LoginBaseFragment(), IAnimationType {

    @JvmField
    var binding: FragmentEmailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_email,
            container,
            false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first display of the screen.
        mAnalytics?.trackEvent(EmailLoginScreenEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbar?.toolbar?.setNavigationOnClickListener(BackClickListener(this))
        binding?.passwordInput?.let {
            // The frame lives in the password input's own binding, which must already exist when
            // the view is created.
            it.binding?.frameQuestion!!.setOnClickListener(
                PasswordRecoveryClickListener(this))
        }
        binding?.signInButton?.setOnClickListener(SubmitLoginClickListener(this))

        // Only the third inset flag is set here, one fewer than MainLoginFragment sets for its
        // parent container.
        Insetter.builder()
            .padding(windowInsetTypesOf(false, false, true))
            .applyToView(binding?.container!!)
    }

    override fun typeAnimation() = AnimationType.TAB

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
