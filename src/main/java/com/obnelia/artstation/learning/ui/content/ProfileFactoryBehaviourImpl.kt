/*
 * Handles taps on profile menu rows: only the "Click" tag is acted on, and the model's id picks
 * the action. Log out opens a confirmation dialog; accepting it clears the session and makes the
 * login screen the new root. Help, information and account open screens whose titles come from the
 * injected Context, and the profile row opens a profile deep link for the signed-in user through
 * the Activity. Navigation, app state and Context are injected from the LearningComponent during
 * construction, so they are set before any handler runs.
 */
package com.obnelia.artstation.learning.ui.content

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentManager

import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import app.learning.di.LearningComponent
import app.di.factory.ContextProviderFactory
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation
import app.course.model.AppState
import app.ui.dialog.ConfirmationListener
import app.ui.dialog.LogOutDialog
import app.ui.dialog.RemoveSuggestionDialog
import com.obnelia.artstation.learning.utils.links.DeepLinkIntent
import com.obnelia.artstation.learning.ui.events.EventsConstants
import app.model.artwork.AuthSession

import com.obnelia.common.session.auth.getSessionProvider

import javax.inject.Inject

/**
 * Either constructor value may be null; the log-out dialog and the profile link then do nothing,
 * because each runs inside a ?.let.
 */
class ProfileFactoryBehaviourImpl(
    var activity: Activity? = null,
    var fragmentManager: FragmentManager?
) : IFactoryBehaviour {

    @Inject
    lateinit var mNavigation: INavigation
    @Inject
    lateinit var mAppState: AppState
    @Inject
    lateinit var mContext: Context

    /**
     * Each lateinit field gets its own injector call here; a field left out would throw
     * UninitializedPropertyAccessException on first use.
     */
    init {
        val component = LearningApp.getInstance()
            .learningComponent as LearningComponent

        ProfileFactoryBehaviourImpl_MembersInjector.injectMNavigation(
            this,
            component.navigationManagerProvider.get()
        )


        ProfileFactoryBehaviourImpl_MembersInjector.injectMContext(
            this,
            ContextProviderFactory.provideContext(component.contextModule)
        )

        ProfileFactoryBehaviourImpl_MembersInjector.injectMAppState(
            this,
            component.appStateProvider.get()
        )
    }



    override fun onEventHandler(
        context: Context?,
        tag: String?,
        model: IViewModel,
        adapter: BaseAdapter
    ) {
        super.onEventHandler(context, tag, model, adapter)
    }

    override fun onEventHandler(context: Context?, tag: String?, model: IViewModel, callback: (IViewModel) -> Unit) {
        // Any other tag, and any model id not matched below, is ignored.
        if (tag == "Click") {
            when (model.id) {
                // log out
                EventsConstants.LOG_OUT -> fragmentManager?.let {
                    val dialog = LogOutDialog()
                    // The listener holds a reference to the dialog so that cancelling can dismiss
                    // it; dismissAllowingStateLoss does not throw when the fragment state has
                    // already been saved.
                    dialog.listener = object : ConfirmationListener {
                        override fun onAccepted() {
                            // When no repository is returned, confirming does nothing: no session
                            // is cleared and no navigation happens.
                            val authRepo = context.getSessionProvider()
                            if (authRepo != null) {
                                // The session is cleared before the router switches to the login
                                // screen, so the new state is in place when that screen opens.
                                authRepo.onSessionRemoved(AuthSession(authRepo))
                                // The router is fetched from the component at this point instead
                                // of going through the injected INavigation; a null router throws
                                // NullPointerException at the !!.
                                val component = LearningApp.getInstance()
                                    .learningComponent as LearningComponent
                                var router = component.routerProvider.get()
                                router!!.newRootScreen(FragmentScreens.mainLogin())
                            }
                        }

                        override fun onCanceled() {
                            dialog.dismissAllowingStateLoss()
                        }
                    }

                    val REQUEST_CODE = RemoveSuggestionDialog.resultCode
                    // The dialog is shown on the fragment manager given to the constructor, under
                    // the tag "ConfirmationDialog".
                    dialog.show(it, "ConfirmationDialog")
                }

                // help
                EventsConstants.REPORT_A_PROBLEM -> {
                    // Screen titles are read from string resources through the injected Context,
                    // not through the context argument.
                    val name = mContext.getString(R.string.help)
                    mNavigation.navigate(FragmentScreens.help(name))
                }

                // information
                EventsConstants.INFORMATION -> {
                    val name = mContext.getString(R.string.information)
                    mNavigation.navigate(FragmentScreens.information(name))
                }

                // public profile link of the signed-in user
                EventsConstants.OPEN_ART_STATION_APP -> {
                    val appState = mAppState.learningState
                    val state = appState

                    activity?.let {
                        // When no user is signed in, the link is built with an empty username
                        // instead of failing.
                        val userAuth = state.userAuth
                        DeepLinkIntent.startProfileLink(
                            it,
                            userAuth?.username ?: ""
                        )
                    }
                }

                // account settings
                EventsConstants.ACCOUNT -> {
                    val accountName = mContext.getString(R.string.account)
                    mNavigation.navigate(FragmentScreens.account(accountName))
                }
            }


        }
    }
}
