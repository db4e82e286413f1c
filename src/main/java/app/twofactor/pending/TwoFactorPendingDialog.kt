/*
 * Shows a full-screen dialog for a pending two-factor sign-in, filled from a Resolution passed in
 * the arguments. onCreate sets the style and reads the model, and onCreateView inflates the
 * layout. onStart sizes the window, and onViewCreated fills the user card and back link and
 * attaches the click listeners.
 */
package app.twofactor.pending

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.net.model.Resolution
import app.account.binding.TwoFactorBinding
import com.bumptech.glide.Glide
import com.obnelia.artstation.learning.R
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

class TwoFactorPendingDialog : DialogFragment() {

    @JvmField
    var listener: PendingAuthListener? = null
    private var binding: TwoFactorBinding? = null
    private var pendingModel : Resolution? = null

    companion object {
        private const val DEFAULT_STYLE = 0
    }

    /**
     * Notifies the listener before the base class closes the dialog; with no listener set, the
     * notice is just skipped.
     */
    override fun dismiss() {
        listener?.onClickedCancel()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for the full-screen theme to
        // apply.
        setStyle(DEFAULT_STYLE, R.style.CustomDialogFullScreen)
        if (arguments != null) {
            // A missing key leaves pendingModel null, and onViewCreated then skips the user card
            // and the back-link label.
            pendingModel = arguments?.getParcelable("com.obnelia.twofactor.two_factor_auth_pending.model")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_auth_pending, container, false)
        return binding?.frameRoot
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // After super.onStart the dialog window exists, so stretching it to match the parent
        // overrides its default size.
        if (dialog != null && dialog.window != null) {
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog.window!!.setWindowAnimations(R.style.ArtStationThemeLibrary_Slide)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            pendingModel?.let {model ->
                val typeAction = if(!TextUtils.isEmpty(model.typeAction)) model.typeAction else ""
                if(typeAction == "deleted_account"){
                    it.tvBackTo.text = getString(R.string.label_2fa_back_to_settings)
                }else{
                    it.tvBackTo.text = getString(R.string.label_2fa_back_to_sign_in)
                }
                model.getUser()?.run {
                    Glide.with(requireContext())
                            .load(avatarUrl)
                            .into(it.component2faUser.userAvatar)
                    it.component2faUser.userName.text = fullName
                    it.component2faUser.userHeadline.text = headline
                    it.scrollRoot.requestFocus()
                }
            }

            // Click listeners are attached even when there is no model.
            it.tvBackTo.setOnClickListener(LoginClickListener(this))
            it.tvResetCodes.setOnClickListener(ResetCodesClickListener(this))
            it.tvHelp.setOnClickListener(HelpClickListener(this))
        }
    }
}
