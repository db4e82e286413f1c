/*
 * Shows an instructor profile, with a header filled from InstructorFeature state and a ViewPager2
 * holding Courses, About and Portfolio tabs. In onCreate the fragment is injected and two binders
 * are wired for the create-to-destroy span of its lifecycle. One sends feature states through
 * InstructorModelTransformer into accept; the other sends wishes from a PublishSubject into the
 * feature. onCreate also restores title, slug and instructor id. onViewCreated sets up the toolbar
 * and tabs, then emits a LoadInstructor wish for the slug. The header is filled in accept once a
 * state that is not loading carries an instructor.
 */
package com.obnelia.artstation.learning.ui.instructor

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import app.databinding.InstructorBinding
import app.learning.di.LearningComponent
import app.learning.instructor.InstructorFeature
import com.obnelia.artstation.learning.feature.model.InstructorModelTransformer
import com.obnelia.artstation.learning.feature.model.InstructorViewModel
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import learning.util.router.RouterRegistry as CiceroneHolder
import learning.components.profile.InstructorHeaderComponent
import learning.components.profile.InstructorHeaderViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import app.learning.instructor2.InstructorFragmentHolder
import io.reactivex.subjects.PublishSubject
import io.reactivex.functions.Consumer
import javax.inject.Inject

class InstructorFragment : BaseContent(), IAnimationType, Consumer<InstructorViewModel> {
    companion object {
        private const val INSTRUCTOR_ID = "instructor_id"
        /**
         * Title and slug are stored under plain string keys that onCreate reads back when saved
         * state leaves them empty.
         */
        fun newInstance(toolbarTitle: String?, slug: String?, instructorId: Int? = null): Fragment {
            val args = Bundle()
            args.putString("toolbar_title", toolbarTitle)
            args.putString("slug", slug)
            // instructorId is only stored when given; a missing key reads back as 0.
            instructorId?.let { args.putInt(INSTRUCTOR_ID, it) }
            val fragment = InstructorFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var mInstructorFeature: InstructorFeature

    @Inject
    lateinit var ciceroneHolder: CiceroneHolder

    /**
     * A PublishSubject does not replay, so a wish emitted before the binding exists would be lost;
     * binding happens in onCreate, and the first onNext comes later in onViewCreated.
     */
    private val mWishesPublisher: PublishSubject<InstructorFeature.InstructorWish> = PublishSubject.create()

    private var mSlug: String? = null
    private var mToolbarTitle: String? = null

    /**
     * Null and 0 both mean the id is unknown, because Bundle.getInt returns 0 for a missing key.
     */
    private var mInstructorId: Int? = null

    /**
     * Holds the header model and its view holder, rebuilt on each state that carries an
     * instructor.
     */
    var mInstructorAbout:
            Pair<InstructorHeaderComponent, InstructorHeaderViewHolder>? = null

    private var binding: InstructorBinding? = null

    var mTabsAdapter: InstructorTabsAdapter? = null

    private fun bindData(pair: Pair<IViewModel, BaseViewHolder>) {
        (pair.second as BaseViewHolder).bindData(pair.first)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val learningComponent =
            LearningApp.getInstance().getLearningComponent() as LearningComponent

        learningComponent.inject(this)

        // CreateDestroyBinderLifecycle connects on create and disposes on destroy, so states reach
        // accept only within that span.
        val binder = Binder(CreateDestroyBinderLifecycle(lifecycle))
        binder.bind(mInstructorFeature to this using InstructorModelTransformer())

        // A separate binder carries wishes from mWishesPublisher into the feature for the same
        // lifecycle span.
        val wishBinder = Binder(CreateDestroyBinderLifecycle(lifecycle))
        wishBinder.bind(mWishesPublisher to mInstructorFeature)

        // Saved state is read first; arguments only fill fields still empty afterwards.
        if (savedInstanceState != null) {
            mToolbarTitle = savedInstanceState.getString("toolbar_title")
            mSlug = savedInstanceState.getString("slug")
            mInstructorId = savedInstanceState.getInt(INSTRUCTOR_ID)
        }
        if (TextUtils.isEmpty(mToolbarTitle) && arguments != null) {
            mToolbarTitle = arguments?.getString("toolbar_title")
        }
        if (TextUtils.isEmpty(mSlug) && arguments != null) {
            mSlug = arguments?.getString("slug")
        }
        // Example: saved state without instructor_id gives 0, so the id is taken from arguments;
        // if newInstance got no id, that also reads 0.
        if ((mInstructorId == null ||
                    mInstructorId == 0) && arguments != null
        ) {
            mInstructorId = arguments?.getInt(INSTRUCTOR_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field so that onViewCreated and accept can reach the toolbar,
        // pager and header views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_instructor, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.toolbar?.title = mToolbarTitle
        binding?.toolbar?.toolbar?.setNavigationOnClickListener {
            mContentRouter.backOrExit()
        }
        // Every tab carries the same mInstructorId. List order fixes the page positions as Courses
        // 0, About 1 and Portfolio 2, which both the adapter and the mediator index by.
        mTabsAdapter = InstructorTabsAdapter(
            tabs = arrayListOf(
                TabViewModel(
                    tabName = getString(R.string.courses),
                    id = Type.Courses,
                    instructorId = mInstructorId
                ),
                TabViewModel(
                    tabName = getString(R.string.about),
                    id = Type.About,
                    instructorId = mInstructorId
                ),
                TabViewModel(
                    tabName = getString(R.string.portfolio),
                    id = Type.Portfolio,
                    instructorId = mInstructorId
                )

            ), fragment = this
        )

        binding?.itemsPager?.adapter = mTabsAdapter

        // The mediator keeps the TabLayout and the pager in sync, and InstructorFragmentHolder
        // acts as the per-tab configuration strategy. The !! operators throw if the binding or
        // either view is null.
        TabLayoutMediator(
            binding?.tabs!!,
            binding?.itemsPager!!,
            InstructorFragmentHolder(this)
        ).attach()

        // Sent after the pager is attached; the loaded instructor comes back asynchronously
        // through accept.
        mWishesPublisher.onNext(InstructorFeature.InstructorWish.LoadInstructor(mSlug))
    }

    override fun typeAnimation(): AnimationType {
        return AnimationType.MASTER_DETAILS
    }

    /**
     * States arriving while the fragment is not added are dropped; t and its isLoading must be
     * non-null, or the !! below throws.
     */
    override fun accept(t: InstructorViewModel?) {
        if (!isAdded) {
            return
        }
        if (t?.isLoading!!) {
            return
        }
        t.instructor?.let { instructor ->
            binding?.let {
                // The header is only filled when the layout contains it, and each qualifying state
                // replaces the previous component/holder pair.
                if (it.instructorHeader != null) {
                    mInstructorAbout = InstructorHeaderComponent(
                        instructor.id,
                        instructor.largeAvatarUrl,
                        instructor.fullName,
                        instructor.headline,
                        instructor.location
                    ) to InstructorHeaderViewHolder(binding!!.instructorHeader)

                    bindData(mInstructorAbout!!)
                }
            }
        }
    }
}
