/*
 * Carries an optional event listener, a fragment manager and a dialog-closing function for the
 * delete-account list, yet handles every event by deferring entirely to IFactoryBehaviour's
 * default onEventHandler.
 */
package com.obnelia.artstation.learning.ui.account.delete

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.ui.OnEventListener

class DeleteAccountFactoryBehaviourImpl(

        var onEventListener: OnEventListener?,
        var fragmentManager: FragmentManager,
        private val closeDialog: () -> Unit) : IFactoryBehaviour {

    override fun onEventHandler(context: Context?, event: String?, model: IViewModel, callback: (IViewModel) -> Unit) {
        super.onEventHandler(context, event, model, callback)
    }
}
