/*
 * Hosts the help-desk request form and enables its send action only while both subject and
 * description are non-blank. Events flow both ways through RxJava. The presenter's event stream is
 * bound to this fragment's accept, which tracks typing and exit events. Taps on send are pushed
 * through a PublishSubject into the presenter's observer. Both bindings are made in onViewCreated
 * with a binder lifecycle tied to the view lifecycle, so they are set up again each time the view
 * is created. The toolbar title is read from saved state when present, otherwise from the
 * arguments.
 */
package com.obnelia.artstation.learning.ui.support

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentSupportHelpBinding
import app.support.listeners.ParamEvent
import app.support.listeners.SupportRequestContract
import app.support.listeners.SupportRequestPresenter
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class SupportFragment : BaseContent(), IAnimationType, Consumer<ParamEvent> {

    private var isFilledDescription: Boolean = false
    private var isFilledSubject: Boolean = false

    /**
     * Enables or disables both the send text and its surrounding frame. Does nothing while the
     * binding is null.
     */
    private fun updatePrimaryButton(isEnable: Boolean) {
        with(binding) {
            this?.run {
                toolbar.sendText.isEnabled = isEnable
                toolbar.actionsFrame.isEnabled = isEnable
            }
        }
    }

    // Presenter of help-desk fragment
    private val mIScreenComponent: SupportRequestContract by lazy {
        // Created on first use in onViewCreated and kept for the fragment's lifetime, across view
        // re-creations.
        SupportRequestPresenter()
    }

    private val producerParentEvents by lazy {
        // A PublishSubject does not replay, so events emitted before the presenter's observer is
        // bound are lost.
        PublishSubject.create<ParamEvent>()
    }

    // recovering states of view after changing configuration
    private var mToolbarTitle: String? = null


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            mToolbarTitle = savedInstanceState.getString("toolbar_title")
        }

        // A non-empty saved title wins; the arguments are used only when none was saved or the
        // saved one is empty.
        if (TextUtils.isEmpty(mToolbarTitle) && arguments != null) {
            mToolbarTitle = arguments!!.getString("toolbar_title")
        }
    }


    companion object {
        fun newInstance(toolbarTitle: String?): Fragment {
            val bundle = Bundle()
            bundle.putString("toolbar_title", toolbarTitle)
            val fragment = SupportFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView; every view access uses safe calls, so nothing happens while it is null.
     */
    var binding: FragmentSupportHelpBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support_help, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            toolbar.customTitle.text = mToolbarTitle
            toolbar.backFrame.setOnClickListener {
                mContentRouter.backOrExit()
            }
            // setup listeners
            toolbar.sendText.setOnClickListener {
                // pushing event
                val container = ParamEvent("create_request", null)
                // Sending only emits a "create_request" event with no value; the presenter's
                // observer decides what to do with it.
                producerParentEvents.onNext(container)
            }

            mIScreenComponent.bind(this@SupportFragment, helpFragment)
        }

        // bind presenter to fragment
        Binder(CreateDestroyBinderLifecycle(viewLifecycleOwner.lifecycle))
                .bind(Pair(mIScreenComponent.events, this))

        //parent
        Binder(CreateDestroyBinderLifecycle(viewLifecycleOwner.lifecycle))
                .bind(Pair(producerParentEvents, mIScreenComponent.observer))

    }

    override fun typeAnimation(): AnimationType {
        return AnimationType.MASTER_DETAILS
    }

    override fun accept(t: ParamEvent?) {
        // Ignores null events, events with a blank name, and any event that arrives while the
        // fragment is not added.
        if (t != null && isAdded && t.name.isNotBlank()) {
            // get event for that item
            when (t.name) {
                "typing_subject_text" ->
                    isFilledSubject = t.value?.isNotBlank() ?: false
                "typing_description_text" ->
                    isFilledDescription = t.value?.isNotBlank() ?: false
                "exit" -> mGlobalRouter?.exit()
            }

            // Re-evaluated after every accepted event, including "exit" and unknown names. A
            // missing value counts as not filled, so subject "Hi" with a blank description keeps
            // send disabled.
            updatePrimaryButton(
                    isFilledDescription
                            && isFilledSubject)
        }
    }
}
