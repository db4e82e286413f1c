/*
 * Base for bottom-sheet dialogs that open at full screen height and already expanded, with a
 * toolbar and a list area inflated from a shared template. onCreate takes the analytics object
 * from the learning component. onCreateView inflates the template and keeps its binding.
 * onViewCreated uses that binding to set the subclass's title, make the navigation button dismiss
 * the dialog, and pass the items view to recyclerViewManager. A subclass supplies getTitle and
 * must assign recyclerViewManager before onViewCreated, or no list is wired.
 */
package com.obnelia.artstation.learning.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.learning.analytics.Analytics
import app.databinding.RecyclerToolbarZambeziBinding as ItemsBaseBinding
import app.learning.di.LearningComponent
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Objects

abstract class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var mAnalytics: Analytics

    /**
     * The setter gets a different JVM name because the explicit setOnEventListener below has the
     * same JVM signature as the default property setter; without this the two declarations would
     * clash.
     */
    @set:JvmName("onEventListener")
    var onEventListener: OnEventListener? = null

    /** Sets who hears of this dialog's events, as the screens that open it call it. */
    fun setOnEventListener(listener: OnEventListener?) {
        onEventListener = listener
    }

    var binding: ItemsBaseBinding? = null

    abstract fun getTitle(): String?

    var recyclerViewManager: RecyclerViewManager? = null

    /**
     * Sets the sheet's height to MATCH_PARENT and assigns layoutParams back so the view is laid
     * out again at the new height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.run {
            height = ViewGroup.LayoutParams.MATCH_PARENT

            bottomSheet.layoutParams = this
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val learningComponent = (LearningApp.getInstance().learningComponent as LearningComponent)
        mAnalytics = Objects.requireNonNull(
            learningComponent.analyticsModule.provideAnalytics(),
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Runs once the dialog is shown, when the design_bottom_sheet view exists. If that
            // view is not found, the sheet keeps its default size and state.
            setOnShowListener {
                val bottomSheetDialog = it as BottomSheetDialog
                
                val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                bottomSheet?.let { view ->
                    val behavior: BottomSheetBehavior<View?> = BottomSheetBehavior.from(view)
                    setupFullHeight(view)

                    // Set after the height change so the sheet opens fully instead of stopping at
                    // its peek height.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ItemsBaseBinding>(
            inflater,
            R.layout.dialog_fragment_base_template,
            container,
            false
        )

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.toolbarZambezi?.toolbar?.run {
            setTitle(this@BaseBottomDialogFragment.getTitle())
        }

        binding?.toolbarZambezi?.toolbar?.run {
            setNavigationOnClickListener {
                // Dismissing with state loss allowed means a tap after the host's state is saved
                // closes the dialog instead of throwing.
                dismissAllowingStateLoss()
            }
        }

        // The binding is non-null here because onCreateView has just set it; a null
        // recyclerViewManager skips list setup.
        recyclerViewManager?.viewCreated(binding?.items!!)
    }
}
