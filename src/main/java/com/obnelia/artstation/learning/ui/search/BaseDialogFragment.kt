/*
 * Provides a base for dialog fragments whose content is a list run by a RecyclerViewManager, built
 * from the content factory, behaviour and component list that each subclass supplies. The
 * lifecycle sets the order. onAttach builds the manager, and onCreate sets the style, injects
 * analytics and reads the title argument. onStart then applies each window configuration from
 * getLayoutSettings in list order, and onDismiss reports to the listener. Subclasses choose the
 * window look by overriding getLayoutSettings with entries from LayoutConfiguration.
 */
package com.obnelia.artstation.learning.ui.search

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import app.learning.analytics.Analytics
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IFactoryContent
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import java.util.ArrayList
import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getContentFactory(): IFactoryContent

    abstract fun getContentBehaviour(): IFactoryBehaviour

    abstract fun getComponents(): ArrayList<IViewModel>

    var mTitle: String? = null

    var mRecyclerViewManager: RecyclerViewManager? = null
    @set:JvmName("onEventListener")
    var onEventListener: OnEventListener? = null

    /** Sets who hears of this dialog's events, as the screens that open it call it. */
    fun setOnEventListener(listener: OnEventListener?) {
        onEventListener = listener
    }

    /**
     * The default makes the window full screen and adds the left-right animation. It runs from
     * onStart, so `dialog` is the live dialog by then.
     */
    open fun getLayoutSettings(): ArrayList<Configuration> {
        return arrayListOf(LayoutConfiguration.FullScreen(dialog), LayoutConfiguration.LeftRightAnimation(dialog))
    }

    open fun getRecyclerManager(): RecyclerViewManager? = mRecyclerViewManager

    @Inject
    lateinit var mAnalytics: Analytics

    companion object {
        /**
         * The title is merged into any existing arguments rather than replacing them, so arguments
         * set earlier survive. The same instance that was passed in is returned.
         */
        fun newInstance(title: String, dialog: BaseDialogFragment): BaseDialogFragment {
            val bundle = Bundle()
            bundle.putString("title", title)
            if (dialog.arguments == null) {
                dialog.arguments = bundle
            } else {
                dialog.arguments?.putAll(bundle)
            }
            return dialog
        }
    }

    // Uses the fragment's own context and view, not the receiver
    fun Context.hideKeyboard(v: View?) {
        val inputMethodManager =
            context
                ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Built in onAttach, ahead of onCreate and the view, so subclasses can use
        // mRecyclerViewManager from onViewCreated on. The lambda delays getComponents until the
        // manager asks for items.
        mRecyclerViewManager =
            RecyclerViewManager(getContentFactory(), getContentBehaviour(), lifecycle, {
                getComponents()
            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it runs here. Injection also
        // happens here, so mAnalytics can be read only after onCreate; reading a lateinit earlier
        // throws.
        setStyle(STYLE_NO_TITLE, R.style.dialog_animation_left_right)
        LearningApp.getInstance().learningComponent.injectAnalytic(this)

        arguments?.let {
            mTitle = it.getString("title")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal sends an empty string to the listener, whatever was chosen.
        onEventListener?.onUpdated("")
    }

    override fun onStart() {
        super.onStart()
        // With no dialog there is no window to configure, so setup is skipped.
        if (dialog == null) return
        getLayoutSettings().forEach {
            it.setUp()
        }
    }

    /**
     * Each configuration keeps the Dialog it was given and changes only that dialog's window in
     * setUp. The entries run in list order, so a later setLayout overrides an earlier one.
     */
    sealed class LayoutConfiguration : Configuration {
        class DarkBehindDialog(var dialog: Dialog?) : Configuration {
            override fun setUp() {
                val window = dialog?.window!!
                val layoutParams: WindowManager.LayoutParams = window.attributes
                // dimAmount ranges from 0, no dimming, to 1, fully dark. The FLAG_DIM_BEHIND flag
                // below is what makes it apply.
                layoutParams.dimAmount = 0.7f
                dialog?.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }

        class LeftRightAnimation(var dialog: Dialog?) : Configuration {
            override fun setUp() {
                dialog?.window?.setWindowAnimations(R.style.dialog_animation_left_right)
            }
        }

        class FullScreen(var dialog: Dialog?) : Configuration {
            override fun setUp() {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        class WrapHeightScreen(var dialog: Dialog?) : Configuration {
            override fun setUp() {
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

    }

    interface Configuration {
        fun setUp()
    }

}
