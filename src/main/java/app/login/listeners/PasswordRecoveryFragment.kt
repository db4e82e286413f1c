/*
 * Inflates the recovery layout through data binding in onCreateView, and onViewCreated then uses
 * that stored binding to wire the toolbar's back navigation and the window insets, so the view
 * must be created before either step runs.
 */
package app.login.listeners

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.learning.ui.base.navigation.global.GlobalScreenFragment
import com.obnelia.artstation.learning.R
import app.databinding.LoginFormBinding as FragmentPasswordRecoveryBinding
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf

/**
 * Recovery screen on the global router; typeAnimation reports AnimationType.TAB through IAnimationType.
 */
class PasswordRecoveryFragment : BaseContent(), IAnimationType, GlobalScreenFragment {

    companion object {
        const val TAB_POSITION = 0
    }

    /**
     * Null until onCreateView inflates the layout; later reads use safe calls, except the
     * container, whose !! throws if the binding or container is missing.
     */
    private var binding: FragmentPasswordRecoveryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_password_recovery,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation button hands this fragment to SecondaryBackClickListener; if the binding
        // or toolbar is null, no listener is set.
        binding?.toolbarComponent?.toolbar?.setNavigationOnClickListener(
            SecondaryBackClickListener(this)
        )
        // Pads the container by the status bar inset
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(binding?.container!!)
    }

    override fun typeAnimation(): AnimationType {
        return AnimationType.TAB
    }
}
