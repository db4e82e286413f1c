/*
 * Shows an alert that asks to remove a suggestion, with OK and Cancel handlers built around this
 * fragment; it has the same shape as LogOutDialog but uses the sheet handlers.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.obnelia.artstation.learning.R
import androidx.fragment.app.DialogFragment

class RemoveSuggestionDialog : DialogFragment() {
    @JvmField
    var listener: ConfirmationListener? = null

    companion object {
        const val resultCode = 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext()).apply {
            setMessage(getString(R.string.suggest_remove))
            // The handler classes receive this fragment, whose listener field they can reach.
            setPositiveButton(getString(android.R.string.ok), SheetAcceptListener(this@RemoveSuggestionDialog))
            setNegativeButton(getString(android.R.string.cancel), SheetCancelListener(this@RemoveSuggestionDialog))
        }.create()
    }
}
