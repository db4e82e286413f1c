/*
 * Shows a log-out confirmation alert whose OK and Cancel buttons get handlers built around this
 * fragment.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.obnelia.artstation.learning.R
import androidx.fragment.app.DialogFragment

class LogOutDialog : DialogFragment() {
    /**
     * Exposed as a plain Java field; the button handlers receive this fragment, so they can reach
     * it.
     */
    @JvmField
    var listener: ConfirmationListener? = null

    companion object {
        const val resultCode = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireContext() throws if the fragment is not attached.
        return AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(R.string.suggest_log_out))
            setPositiveButton(getString(android.R.string.ok), DialogAcceptListener(this@LogOutDialog))
            setNegativeButton(getString(android.R.string.cancel), DialogCancelListener(this@LogOutDialog))
        }.create()
    }
}
