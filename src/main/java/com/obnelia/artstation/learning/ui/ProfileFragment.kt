/*
 * Shows the profile screen as a recycler list and keeps the list's header row up to date from a
 * profile feature. onAttach builds a RecyclerViewManager whose rows come from the stored session.
 * In onCreate, two binders tie wishes sent on mWishes to ProfileFeature and feature states back to
 * accept through ViewModelTransformer, for the span from create to destroy. onViewCreated gives
 * the list view to the manager, then emits LoadProfile. A state holding a loaded user then
 * rebuilds row 0 with the new avatar and name.
 */
package com.obnelia.artstation.learning.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.profile.ViewModel
import com.obnelia.artstation.learning.feature.profile.ViewModelTransformer
import com.obnelia.artstation.learning.ui.content.ProfileFactoryBehaviourImpl
import com.obnelia.artstation.learning.ui.content.ProfileFactoryContentImpl
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import core.platform.analytics.events.ProfileViewedEvent
import app.databinding.RecyclerToolbarBinding
import app.learning.di.LearningComponent as LearningComponentImpl
import app.profile.ProfileFeature
import app.learning.buttons.ButtonCinnamon
import app.learning.buttons.ButtonSugar
import app.banner.click.MasterDetailViewModel
import app.learning.header.Header1ViewModel
import learning.components.profile.ProfileHeaderComponent
import app.learning.components.misc.EmptySpaceViewModel
import app.course.model.AppState
import io.reactivex.functions.Consumer
import com.obnelia.artstation.learning.ui.events.EventsConstants
import io.reactivex.subjects.PublishSubject
import java.util.Objects
import javax.inject.Inject

class ProfileFragment : BaseContent(), IAnimationType, Consumer<ViewModel> {

    @Inject lateinit var feature: ProfileFeature
    @Inject lateinit var mAppState: AppState
    /**
     * A PublishSubject drops items sent while nothing subscribes; the binder in onCreate
     * subscribes before onViewCreated emits LoadProfile, so that wish is not lost.
     */
    private val mWishes: PublishSubject<ProfileFeature.ProfileWish> by lazy { PublishSubject.create<ProfileFeature.ProfileWish>() }
    /**
     * Built in onAttach; accept and onViewCreated skip their list work while it is null.
     */
    var recyclerViewManager: RecyclerViewManager? = null
    var binding: RecyclerToolbarBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val impFactory = ProfileFactoryContentImpl()
        val impProvid = ProfileFactoryBehaviourImpl(requireActivity(), parentFragmentManager)
        val cicle = this.lifecycle
        // The lambda reads mAppState only when it is invoked; mAppState is injected in onCreate,
        // after onAttach, so invoking it sooner would throw. The header is row 0, which accept
        // later replaces. Spacing is dp times the system display density, truncated: 16 at density
        // 1.5 gives 24 px, at 2.0 gives 32 px.
        val getViewModels = lambda@{
            val user = mAppState.getSession().user
            return@lambda arrayListOf<IViewModel>(
                ProfileHeaderComponent(user?.largeAvatarUrl, user?.fullName),
                EmptySpaceViewModel((16f * Resources.getSystem().displayMetrics.density).toInt()),
                Header1ViewModel(getString(R.string.app)),
                MasterDetailViewModel(getString(R.string.report_problem), EventsConstants.REPORT_A_PROBLEM),
                MasterDetailViewModel(getString(R.string.account), EventsConstants.ACCOUNT),
                MasterDetailViewModel(getString(R.string.information), EventsConstants.INFORMATION),
                EmptySpaceViewModel((36f * Resources.getSystem().displayMetrics.density).toInt()),
                ButtonCinnamon(getString(R.string.open_artstation_app), R.drawable.icons_logo, EventsConstants.OPEN_ART_STATION_APP),
                EmptySpaceViewModel((20f * Resources.getSystem().displayMetrics.density).toInt()),
                ButtonSugar(getString(R.string.log_out), EventsConstants.LOG_OUT)
            )
        }
        recyclerViewManager = RecyclerViewManager(impFactory, impProvid, cicle, getViewModels)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (LearningApp.instance.learningComponent as LearningComponentImpl).also {
            mGlobalRouter = it.projects.get()
            mContentRouter = it.createNavigation.get()
            mAnalytics = Objects.requireNonNull(it.analytics.get(), "Cannot return null from a non-@Nullable component method")
            ProfileFragment_MembersInjector.injectFeature(this, it.featureFactoryProfile.get())
            ProfileFragment_MembersInjector.injectMAppState(this, it.appState.get())
        }

        // Wishes go into the feature for the lifetime of the fragment
        Binder(CreateDestroyBinderLifecycle(lifecycle)).also {
            // Every wish pushed into mWishes is handed to the feature.
            it.bind(mWishes to this@ProfileFragment.feature)
        }

        // Feature states come back to this fragment as view models
        Binder(CreateDestroyBinderLifecycle(lifecycle)).also {
            // Each feature state is mapped by ViewModelTransformer and then passed to accept on
            // this fragment.
            it.bind(feature to this using ViewModelTransformer)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen logs the view again.
        mAnalytics.logEvent(ProfileViewedEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mToolbar = binding?.toolbar
        // Safe calls leave the title unset if the toolbar or its title view is missing.
        mToolbar?.title?.text = getString(R.string.toolbar_title_profile)
        // The !! throws if binding is null; onCreateView sets it just before this runs.
        recyclerViewManager?.viewCreated(binding!!.itemsList)
        // Sent every time the view is made, so a rebuilt view asks for the profile again.
        mWishes.onNext(ProfileFeature.ProfileWish.LoadProfile)
    }

    override fun typeAnimation(): AnimationType {
        return AnimationType.TAB
    }

    /**
     * Ignores null states, loading states and states without a user; only a finished state with a
     * user touches the list.
     */
    override fun accept(viewModel: ViewModel?) {
        if (viewModel == null) {
            return
        }

        if (!viewModel.isLoading && viewModel.mUser != null) {
            // States can arrive at any point between create and destroy, so the list is updated
            // only while the fragment is added.
            val isFragmentValid = isAdded
            if (isFragmentValid) {
                val recyclerView = recyclerViewManager
                // The size check keeps itemChanged(0) from running on an empty list; only the
                // header row is rebuilt, and its avatar and name may each be null.
                if (recyclerView != null && recyclerView.items.size > 0) {
                    recyclerView.itemChanged(0) {
                        ProfileHeaderComponent(viewModel.mUser?.largeAvatarUrl, viewModel.mUser?.fullName)
                    }
                }
            }
        }
    }
}
