/*
 * Builds and drives the account deletion screen: a warning, a nested list of reason selectors, an
 * optional free-text reason and a password field, all kept by id in a RecyclerViewManager. The
 * delete button reads those items back by id, asks for confirmation and pushes a DeleteAccount
 * wish into a subject bound to DeleteAccountFeature. The feature's state comes back through
 * AccountModelTransformer into accept(), which shows progress, toasts errors, opens or closes a
 * two-factor pending dialog, or removes the session and routes to login. Injection in onAttach
 * must run before onCreate binds the feature, and the recycler manager built in onCreate gets its
 * view in onViewCreated.
 */
package com.obnelia.artstation.learning.ui.account.delete

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.obnelia.analytics.events.DeleteAccountScreenEvent
import app.learning.filters.LevelToggleListener
import app.model.artwork.AuthSession
import com.obnelia.common.session.auth.getSessionProvider
import app.twofactor.pending.TwoFactorPendingDialog
import app.net.model.Resolution
import app.databinding.DeleteListBinding
import app.learning.components.misc.EmptySpaceViewModel
import app.learning.components.misc.WarningViewModel
import app.learning.base.SelectableViewModel
import app.learning.base.SelectorViewModel
import app.learning.input.InputPassViewModel
import app.learning.input.InputViewModel
import app.learning.label.LabelComponent1 as LabelViewModel
import app.learning.state.AccountState
import app.account.deletion.DeleteAccountFeature
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.virtual_list.JustVerticalList
import com.obnelia.artstation.learning.feature.model.AccountModelTransformer
import com.obnelia.artstation.learning.feature.model.AccountViewModel
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import com.obnelia.artstation.learning.ui.OnEventListener
import com.obnelia.artstation.learning.ui.components.ISimpleListComponent
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import app.twofactor.pending.PendingAuthListener
import javax.inject.Inject

/**
 * Also acts as the consumer of the transformed feature state and as the listener for the
 * two-factor pending dialog's buttons.
 */
class DeleteAccountFragment : BaseContent(), IAnimationType, Consumer<AccountViewModel>, PendingAuthListener {

    /**
     * The numeric ids tag each list entry so RecyclerViewManager can find, add, remove or change
     * it. REASON is the id of the nested selector list itself, not of one selector.
     */
    companion object {
        const val DUPLICATE_ACCOUNT = 1
        const val MANY_EMAILS = 2
        const val DIFFERENT_PORTFOLIO = 3
        const val OTHER_REASON_SELECTOR = 4
        const val REASON = 5
        const val OTHER_REASON_INPUT = 6
        const val PASSWORD_INPUT = 7

        /**
         * The title goes into the arguments under "toolbar_title", and onCreate hands those
         * arguments to the list component's initArguments.
         */
        fun newInstance(toolbarTitle: String?): Fragment {
            val bundle = Bundle()
            bundle.putString("toolbar_title", toolbarTitle)
            val fragment: Fragment = DeleteAccountFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Filled in onAttach; onCreate reads it, so it must not be touched earlier.
     */
    @Inject
    lateinit var accountFeature: DeleteAccountFeature

    @Inject
    lateinit var mNavigationManager: INavigation

    @Inject
    lateinit var mSimpleListComponent: ISimpleListComponent

    /**
     * Null until onCreateView inflates the layout.
     */
    var binding: DeleteListBinding? = null
    /**
     * Its value is passed into the behaviour built in onCreate, so it must be set before onCreate
     * to reach that behaviour.
     */
    var onEventListener: OnEventListener? = null
    /**
     * Created in onCreate and given the RecyclerView in onViewCreated; the click and toggle
     * handlers reach items only through it.
     */
    var recyclerViewManager: RecyclerViewManager? = null
    /**
     * Holds the last pending dialog; showPendingScreen replaces it only when it is null or no
     * longer added.
     */
    var mTwoFactorAuthPending: TwoFactorPendingDialog? = null
    /**
     * A PublishSubject only hands on wishes emitted after the binder subscribes, which happens in
     * onCreate.
     */
    private val mAccountProducer = PublishSubject.create<DeleteAccountFeature.Wish>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must come before super-class code or onCreate reads any injected field.
        LearningApp.getInstance().learningComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bind model
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(mAccountProducer to accountFeature)
        // Each binder connects on create and disconnects on destroy; the transformer maps every
        // feature state into an AccountViewModel before accept() sees it.
        Binder(CreateDestroyBinderLifecycle(lifecycle)).bind(accountFeature to this using AccountModelTransformer(requireContext()))

        // recycler view manager
        recyclerViewManager = RecyclerViewManager(
            DeleteAccountContentFactory(),
            DeleteAccountFactoryBehaviourImpl(onEventListener, childFragmentManager) {},
            lifecycle,
            {
                // The item list is supplied as a lambda, so getString runs only when the manager
                // asks for the items.
                arrayListOf(
                        WarningViewModel(getString(R.string.warning_delete_account)),

                        JustVerticalList(DeleteAccountContentFactory(),
                                arrayListOf(SelectorViewModel(getString(R.string.duplicate_account), false, DUPLICATE_ACCOUNT),
                                        SelectorViewModel(getString(R.string.many_emails), false, MANY_EMAILS),
                                        SelectorViewModel(getString(R.string.different_portfolio), false, DIFFERENT_PORTFOLIO),
                                        SelectorViewModel(getString(R.string.other_reason), false, OTHER_REASON_SELECTOR),
                                ),
                                LevelToggleListener { item ->
                                    if (item.selected) {
                                        // item.selected here is the value before the flip done
                                        // below, so a selected "other reason" is being turned off
                                        // and its input row is removed.
                                        when (item.mId) {
                                            OTHER_REASON_SELECTOR -> {
                                                recyclerViewManager?.itemRemovedById(OTHER_REASON_INPUT)
                                            }
                                        }
                                    } else {
                                        // An unselected "other reason" is being turned on, so an
                                        // input row with id OTHER_REASON_INPUT is inserted right
                                        // after the selector list.
                                        when (item.mId) {
                                            OTHER_REASON_SELECTOR -> {
                                                recyclerViewManager?.addItemAfterId(REASON,
                                                        (InputViewModel(getString(R.string.hint_other_reason), OTHER_REASON_INPUT))
                                                )
                                            }
                                        }
                                    }

                                    // Flips the selected flag of the matching selector inside the
                                    // nested list; items must be non-null or the !! throws.
                                    recyclerViewManager?.itemChangedById(REASON, { entity ->
                                        val list = (entity as JustVerticalList).items!!
                                        for (data in list.toMutableList()) {
                                            if (data is SelectableViewModel) {
                                                if (item.mId == data.mId) {
                                                    data.selected = !data.selected
                                                }
                                            }
                                        }
                                    })
                                },
                                REASON),

                        LabelViewModel(getString(R.string.password_label)),
                        EmptySpaceViewModel(
                                (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
                        ),
                        InputPassViewModel(PASSWORD_INPUT),
                )
            }
        )

        // list component
        mSimpleListComponent.initArguments(savedInstanceState, arguments)
        // The event handler is deliberately empty, so list events raised through this component
        // have no effect here.
        mSimpleListComponent.onCreate(
            lifecycle,
            DeleteAccountContentFactory(),
            object : IFactoryBehaviour {
                override fun onEventHandler(
                        context: Context?,
                        tag: String?,
                        entity: IViewModel,
                        callback: (IViewModel) -> Unit
                ) {
                    // not event handler
                }
            }
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Fires every time the screen resumes, including on return from another screen or from the
        // background.
        mAnalytics?.track(DeleteAccountScreenEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // create decorator
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider drawable is applied only if the resource resolves; otherwise the decoration
        // keeps its default divider.
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_asian)
        if (drawable != null) {
            itemDecoration.setDrawable(drawable)
        }

        // use recycler view manager
        recyclerViewManager?.viewCreated(binding?.recyclerView!!)

        // set decoration
        binding?.recyclerView?.addItemDecoration(itemDecoration)

        // set title
        binding?.toolbarComponent?.toolbar?.title = getString(R.string.delete_account)

        // set listener bakc button to close Fragment
        binding?.toolbarComponent?.toolbar?.setNavigationOnClickListener {
            // The toolbar's navigation icon goes back or exits through the injected navigator
            // instead of popping the fragment directly.
            mNavigationManager.backOrExit()
        }

        // set listener on button
        binding?.deleteButton?.setOnClickListener {

            // Defaults are kept when an item is missing: an absent other-reason input leaves
            // otherReason as "", for example.
            var password = ""

            var hasDublicates = false
            var hasManyEmail = false
            var hasDefferent = false
            var otherReason = ""

            // get recycler view
            recyclerViewManager?.let { manager ->
                // data selector list
                manager.getItemById(REASON)?.let { entity ->
                    (entity as JustVerticalList).items.let {
                        // first() throws if no item has this id, so the selector list must still
                        // hold all three reason ids built in onCreate.
                        it.filter { it.id == DUPLICATE_ACCOUNT }.first().let {
                            hasDublicates = (it as SelectableViewModel).selected
                        }
                        it.filter { it.id == MANY_EMAILS }.first().let {
                            hasManyEmail = (it as SelectableViewModel).selected
                        }
                        it.filter { it.id == DIFFERENT_PORTFOLIO }.first().let {
                            hasDefferent = (it as SelectableViewModel).selected
                        }
                    }
                }

                // other input item
                manager.getItemById(OTHER_REASON_INPUT)?.let {
                    // The input exists only while "other reason" is selected; a null value becomes
                    // "".
                    otherReason = (it as InputViewModel).value ?: ""
                }

                // password input
                password = (manager.getItemById(PASSWORD_INPUT) as InputPassViewModel?)!!.value ?: ""
            }

            // check not empty password
            if (password.isEmpty()) {
                // An empty password stops here: no confirmation dialog and no wish is sent.
                Toast.makeText(context, getString(R.string.password_is_empty), Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            // Nothing is sent until the user confirms; the positive button emits one DeleteAccount
            // wish carrying the password, the three flags and the free text.
            AlertDialog.Builder(context).apply {
                setTitle(this@DeleteAccountFragment.context?.getString(R.string.delete_account_dialog_title))
                setMessage(this@DeleteAccountFragment.context?.getString(R.string.delete_account_description_dialog))
                setPositiveButton(this@DeleteAccountFragment.context?.getString(R.string.destroy)) { _, _ ->
                    mAccountProducer.onNext(
                        DeleteAccountFeature.Wish.DeleteAccount(
                            password,
                            hasDublicates,
                            hasManyEmail,
                            hasDefferent,
                            otherReason
                        )
                    )
                }
                // Cancel only closes the dialog; the form keeps its values for another attempt.
                setNegativeButton(this@DeleteAccountFragment.context?.getString(R.string.cancel)) { dialog, which ->
                    dialog.dismiss()
                }
                show()
            }

        }
    }

    /**
     * Before binding exists, or after it is gone, the call does nothing.
     */
    private fun showLoading(isLoading: Boolean) {
        binding?.let {
            if (isLoading) {
                it.progressBar.visibility = View.VISIBLE
            } else {
                it.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the dialogIsShowing flag held on the feature state before dismissing; state loss is
     * allowed so this works even after state has been saved.
     */
    fun detachPendingScreen() {
        if (mTwoFactorAuthPending != null && isAdded) {
            (accountFeature.state as AccountState).dialogIsShowing = false
            mTwoFactorAuthPending?.dismissAllowingStateLoss()
        }
    }

    fun showPendingScreen(stateModel: Resolution) {
        // Stops a second dialog from opening while one is still added, even if accept() calls this
        // again.
        if (mTwoFactorAuthPending == null || !mTwoFactorAuthPending!!.isAdded) {
            if (isAdded) {
                (accountFeature.state as AccountState).dialogIsShowing = true
                val bundle = Bundle()
                // The Resolution travels to the dialog as a Parcelable under this exact key, so
                // the dialog must read that same key.
                bundle.putParcelable("com.obnelia.twofactor.two_factor_auth_pending.model", stateModel)
                val fragment = TwoFactorPendingDialog()
                fragment.arguments = bundle
                mTwoFactorAuthPending = fragment
                // Routes the dialog's button callbacks back to this fragment's onClicked* methods.
                mTwoFactorAuthPending?.listener = this
                mTwoFactorAuthPending?.show(childFragmentManager,
                    TwoFactorPendingDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Tells the navigation layer to use the master-details transition for this screen.
     */
    override fun typeAnimation() = AnimationType.MASTER_DETAILS

    override fun accept(t: AccountViewModel?) {

        // Hiding progress first means every branch except loading leaves the progress bar hidden.
        showLoading(false)
        // Only the first true branch runs, so loading hides an error, and an error hides
        // two-factor or success handling. The !! on each field means a null model throws.
        when {
            t?.isLoading!! -> {
                showLoading(true)
            }
            t?.hasError!! -> {
                Toast.makeText(context, t?.messageError, Toast.LENGTH_LONG ).show()
            }
            // Opens the pending dialog only with a user model, a two-factor requirement and no
            // dialog already marked as showing.
            t?.userModel != null && t?.requiredTwoFactor!! && !t?.dialogIsShowing!! -> {
                t?.userModel?.let {
                    showPendingScreen(
                        it
                    )
                }
            }
            // A rejection from the second factor just closes the pending dialog.
            t?.rejectedByAuth!! -> {
                detachPendingScreen()
            }
            t?.successfullyDeleted!! -> {
                // When two-factor was required, success does not switch the session or navigate
                // here; only the path without two-factor clears the session and routes to the
                // login screen.
                if(!t?.requiredTwoFactor!!) {
                    // If no session provider is found, nothing is removed and no navigation
                    // happens.
                    context?.applicationContext.getSessionProvider()?.let { sessionProvider ->
                        sessionProvider.onSessionRemoved(AuthSession(sessionProvider))
                        LearningApp.getInstance().learningComponent.globalRouterProvider.get().navigateTo(
                            FragmentScreens.mainLogin())

                    }
                }
            }
        }
    }

    /**
     * Asks the feature to stop polling before dismissing, and does so only while both this
     * fragment and the dialog are added.
     */
    override fun onClickedBackToLogin() {
        if (mTwoFactorAuthPending != null && mTwoFactorAuthPending!!.isAdded) {
            if (isAdded) {
                mAccountProducer.onNext(DeleteAccountFeature.Wish.StopPolling)
                mTwoFactorAuthPending?.dismissAllowingStateLoss()
            }
        }
    }

    override fun onClickedHelp() {

    }

    /**
     * Unlike back-to-login, cancel sends no StopPolling wish; it only dismisses the dialog.
     */
    override fun onClickedCancel() {
        if (mTwoFactorAuthPending != null && isAdded) {
            mTwoFactorAuthPending?.dismissAllowingStateLoss()
        }
    }

    override fun onClickedResetCodes() {

    }
}
