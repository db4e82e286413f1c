/*
 * Builds the home screen as a vertical list of titled horizontal carousels (continue watching, new
 * courses, new series, featured, categories and software) from the injected AppState, and sends
 * taps on their cards to course details. The RecyclerViewManager made in onAttach gets its rows by
 * calling collectAllHorizontalScreens, and it receives the RecyclerView in onViewCreated. Inner
 * behaviour classes handle card events. ContinueWatchingBehaviour also pushes removal actions to
 * ContinueWatchingStore through mWishesContinueWatching. On the store's news it deletes the card
 * from the row with id 1, or removes the item with id 2 when the last card goes.
 */
package com.obnelia.artstation.learning.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.core.analytics.events.ScreenViewEvent
import app.databinding.RecyclerToolbarVolgaBinding
import app.learning.di.LearningComponent
import app.course.model.AppState
import app.course.model.CourseModel
import app.learning.feed.FeedStore
import app.auth.session.ContinueWatchingStore
import app.learning.cover.BigCoverViewModel
import app.learning.cover.CategoryCoverViewModel
import app.learning.cover.CourseLargeCoverViewModel
import app.learning.cover.CoverSize
import app.learning.cover.MiddleCoverComponent
import app.learning.cover.SoftwareCoverComponent
import app.learning.components.misc.Heading4LineViewModel
import app.learning.components.misc.Heading5LineViewModel
import app.learning.components.misc.SecondaryText2LineViewModel
import app.core.learning.main.utils.text.truncate
import app.ui.dialog.ConfirmationListener
import app.ui.dialog.RemoveSuggestionDialog
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseAdapter
import com.obnelia.artstation.learning.components.IFactoryBehaviour
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.components.Indexable
import com.obnelia.artstation.learning.components.MasterDetailsComponent1
import com.obnelia.artstation.learning.components.virtual_list.JustHorizontalList
import com.obnelia.artstation.learning.components.virtual_list.TwoRowsHorizontalList
import com.obnelia.artstation.learning.components.virtual_list.VirtualListComponent
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation
import com.obnelia.artstation.learning.ui.categories.CategoryBehaviourImpl
import com.obnelia.artstation.learning.ui.components.ISimpleListConfiguration
import com.obnelia.artstation.learning.ui.content.HomeFactoryBehaviourImpl
import com.obnelia.artstation.learning.ui.content.HomeFactoryContentImpl
import com.obnelia.artstation.learning.ui.content.nested.NestedCategoryFactoryContentImpl
import com.obnelia.artstation.learning.ui.content.nested.NestedCoverFactoryContentImpl
import com.obnelia.artstation.learning.ui.content.nested.NestedFeaturedFactoryContentImpl
import com.obnelia.artstation.learning.ui.content.nested.NestedSoftwareFactoryContentImpl
import com.obnelia.artstation.learning.ui.software.SoftwareBehaviourImpl
import com.obnelia.artstation.learning.utils.mappers.FormatMapper
import com.obnelia.artstation.learning.widget.recyclerview.components.RecyclerViewManager
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class HomeFragment : BaseContent(), IAnimationType {

	@Inject
	lateinit var mRouterManager: INavigation

	@Inject
	lateinit var mAppState: AppState

	@Inject
	lateinit var mHomeListConfiguration: ISimpleListConfiguration

	@Inject
	lateinit var mDurationMapper: FormatMapper<Long>

	/**
	 * Created in onAttach and given the RecyclerView in onViewCreated; it is null before attach,
	 * so callers use safe calls.
	 */
	var recyclerViewManager: RecyclerViewManager? = null

	@Inject
	lateinit var mComplexDataFeature: FeedStore

	/**
	 * Created lazily; it is bound to mComplexDataFeature in onCreate for the fragment's
	 * create–destroy span.
	 */
	private val mWishesForComplexData by lazy { PublishSubject.create<FeedStore.Action>() }

	/**
	 * Carries confirmed removal requests from the Continue Watching dialog to
	 * ContinueWatchingStore; the binding is made in ContinueWatchingBehaviour's init.
	 */
	private val mWishesContinueWatching by lazy { PublishSubject.create<ContinueWatchingStore.Action>() }

	var binding: RecyclerToolbarVolgaBinding? = null

	override fun onAttach(context: Context) {
		super.onAttach(context)

		// The last argument is a supplier, not a list: the manager calls it to build its rows. It
		// reads lateinit fields, so it must not run before onCreate's injection.
		recyclerViewManager = RecyclerViewManager(
				HomeFactoryContentImpl(), HomeFactoryBehaviourImpl(), lifecycle,
				{ collectAllHorizontalScreens() }
		)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		(LearningApp.getInstance().getLearningComponent() as LearningComponent).inject(this)

		super.onCreate(savedInstanceState)

		// The binder connects on create and disconnects on destroy, so actions reach the store
		// only within that span.
		Binder(CreateDestroyBinderLifecycle(this.lifecycle)).bind(
				mWishesForComplexData to mComplexDataFeature
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
		return binding?.root
	}

	override fun onResume() {
		super.onResume()

		mAnalytics.logEvent(ScreenViewEvent())
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.toolbarVolga?.title?.setText(getString(R.string.toolbar_title_home))

		// The !! relies on onCreateView having inflated the layout; the manager attaches to the
		// items RecyclerView before the list configuration is applied to it.
		recyclerViewManager?.viewCreated(binding!!.items)
		mHomeListConfiguration.setUpConfiguration(binding!!.items, requireContext())
	}

	/**
	 * Adds the header followed by its carousel. It adds nothing when the target list or carousel
	 * is missing or the carousel has no items, so a section without data shows no lone title.
	 */
	private fun bindVirtualList(
			commonItems: ArrayList<IViewModel>?,
			header: IViewModel,
			nestedItems: VirtualListComponent? = null
	) {
		if (nestedItems == null || nestedItems.items.isEmpty() || commonItems == null)
			return
		commonItems.add(header)
		commonItems.add(nestedItems)
	}

	/**
	 * The order of the calls below is the order of sections on screen. In every getter, `items!!`
	 * throws if the AppState list is null, while an empty list only hides that section.
	 */
	private fun collectAllHorizontalScreens(): ArrayList<IViewModel> {
		val allVariants = ArrayList<IViewModel>()

		bindVirtualList(
				commonItems = allVariants,
				header = MasterDetailsComponent1(getString(R.string.continue_watching), "ContinueWatching", 2),
				nestedItems = getContinueWatching() as VirtualListComponent
		)

		bindVirtualList(
				commonItems = allVariants,
				header = MasterDetailsComponent1(getString(R.string.new_courses), "NewCourses"),
				nestedItems = getNewCourses() as VirtualListComponent
		)

		bindVirtualList(
				commonItems = allVariants,
				header = MasterDetailsComponent1(getString(R.string.new_series), "NewSeries"),
				nestedItems = getNewSeries() as VirtualListComponent
		)

		bindVirtualList(
				commonItems = allVariants,
				header = MasterDetailsComponent1(getString(R.string.featured), "Featured"),
				nestedItems = getFeaturedItems() as VirtualListComponent
		)

		bindVirtualList(
				commonItems = allVariants,
				header = MasterDetailsComponent1(getString(R.string.categories), "TopicAsCategory"),
				nestedItems = getCategories() as VirtualListComponent
		)

		bindVirtualList(
				commonItems = allVariants,
				header = MasterDetailsComponent1(getString(R.string.software), "TopicAsSoftware"),
				nestedItems = getSoftwares() as VirtualListComponent
		)

		return allVariants
	}

	private fun getFeaturedItems(): IViewModel {
		val allFeaturedVariants = ArrayList<IViewModel>()
		// The !! throws when featured data is null. Each course needs at least one instructor,
		// because the first one's name is the subtitle.
		val featuredItems = mAppState.featured.items!!

		featuredItems.forEach {
			val duration = mDurationMapper.transform(it.duration)
			// For example "beginner" becomes "Beginner"; the rest of the string is unchanged.
			val modifiedLevel = it.level.replaceFirstChar { c -> c.uppercase() }

			allFeaturedVariants.add(
					MiddleCoverComponent(
							urlImage = it.mediumCoverUrl,
							title = it.title,
							subtitle = it.instructors[0].fullName,
							filters = SecondaryText2LineViewModel(modifiedLevel, duration.toString()),
							coverSize = CoverSize.SMALL,
							marginStart = resources.getDimension(R.dimen.standard_margin_europe),
							hashId = it.hashId
					)
			)
		}

		return TwoRowsHorizontalList(
				NestedFeaturedFactoryContentImpl(),
				allFeaturedVariants
		).apply {
			// FeaturedBehaviour handles taps and opens course details under the Featured title.
			mNestedBehaviourContent = FeaturedBehaviour()
		}
	}

	private fun getNewCourses(): IViewModel {
		val allVariants = ArrayList<IViewModel>()
		mAppState.newCourses.items!!.forEach {
			val duration = mDurationMapper.transform(it.safeDuration)
			val modifiedLevel = it.level.replaceFirstChar { c -> c.uppercase() }
			// Viewed share as a whole percent: 45 viewed of 120 gives 37.5, which rounds to 38.
			val percentage = (it.viewedDuration.toDouble() / it.safeDuration * 100).roundToInt()

			allVariants.add(
					BigCoverViewModel(
							urlImage = it.mediumCoverUrl,
							thirdRow = SecondaryText2LineViewModel(modifiedLevel, duration),
							firstRow = Heading5LineViewModel(it.title),
							itemId = it.id,
							hashId = it.hashId,
							coverRes = null,
							percentage = percentage
					)
			)
		}

		return JustHorizontalList(NestedCoverFactoryContentImpl(), allVariants, NewCoursesBehaviour(getString(R.string.new_courses)))
	}

	private fun getNewSeries(): IViewModel {
		val allVariants = ArrayList<IViewModel>()
		mAppState.newSeries.items!!.forEach {
			val duration = mDurationMapper.transform(it.duration)
			// levels.first() throws on an empty list. With levels ["beginner", "advanced"] the
			// text is "Beginner", then the to string, then "advanced"; only the first level is
			// capitalised.
			var modifiedLevel = it.levels.first()
					.replaceFirstChar { c -> c.uppercase() }
			if (it.levels.size > 1)
				modifiedLevel = "$modifiedLevel ${getString(R.string.to)} ${it.levels.last()}"
			// indexOf returns the first equal item, so a duplicate gets the earliest position;
			// each lookup scans the whole list.
			val itemPosition = mAppState.newSeries.items!!.indexOf(it)
			allVariants.add(
					BigCoverViewModel(
							urlImage = it.mediumCoverUrl,
							thirdRow = SecondaryText2LineViewModel(modifiedLevel, duration),
							firstRow = Heading5LineViewModel(it.title),
							itemId = it.hashId.hashCode(),
							hashId = it.hashId,
							hasSeries = true,
							itemPosition = itemPosition
					)
			)
		}
		return JustHorizontalList(NestedCoverFactoryContentImpl(), allVariants, NewCoursesBehaviour(getString(R.string.new_series)))
	}

	private fun getContinueWatching(): IViewModel {
		val allVariants = ArrayList<IViewModel>()
		mAppState.continueWatching.items!!.forEach {
			val duration = mDurationMapper.transform(it.duration)

			var modifiedLevel = it.level.replaceFirstChar { c -> c.uppercase() }
			// With a series, the level text gets the series' course count followed by the parts
			// string. The series!! throws if seriesCourse has no series.
			val modifiedSeries = it.seriesCourse?.run {
				"${this.series!!.coursesCount} ${getString(R.string.parts)}"
			} ?: ""
			modifiedLevel = "$modifiedLevel $modifiedSeries"

			// A duration that is zero or less after conversion to Int counts as 1, so the division
			// below never divides by zero. For example, 30 viewed of 120 gives 25, and a result of
			// 24.9 truncates to 24.
			val duration1 = if (it.duration.toInt() > 0) it.duration.toInt() else 1
			val percentage =
				((it.viewedDuration.toDouble() / duration1.toDouble()) * 100.0)
					.toInt()
			val itemPosition = mAppState.continueWatching.items!!.indexOf(it)
			// Inside run, series and position belong to seriesCourse, while it.title is the
			// course's own title. These fill the format string's three slots, with the position
			// shown one-based; without a series the course title alone is used.
			val secondText = it.seriesCourse?.run { "${getString(R.string.format_title_of_continue_watching)}".format(
					series!!.title.toString(), (position + 1).toString(), it.title
			) } ?: run { it.title }
			allVariants.add(
					CourseLargeCoverViewModel(
							urlImage = it.mediumCoverUrl,
							firstRow = SecondaryText2LineViewModel(modifiedLevel, duration.toString()),
							title = Heading4LineViewModel(secondText),
							itemId = it.id,
							hashId = it.hashId,
							percentage = percentage,
							series = it.seriesCourse,
							itemPosition = itemPosition
					)
			)
		}

		// mId = 1 is the id that accept gives itemChangedById to find this row after a removal.
		return JustHorizontalList(
				NestedCoverFactoryContentImpl(),
				allVariants,
				mId = 1
		).apply {
			// Every event except removal arrives here with the card. The card's indexInCollection
			// picks the course from the current AppState list instead of taking data from the card
			// itself.
			mNestedBehaviourContent = ContinueWatchingBehaviour { item ->
				val courses = mAppState.continueWatching.items!!
				val goToCourseDetails = { course: CourseModel ->
					if (course.hasSeries()) {
						mRouterManager.navigate(
								FragmentScreens.courseDetails(
										getString(R.string.continue_watching),
										course.seriesCourse?.series?.hashId,
										course.hasSeries(),
										true
								)
						)
					} else {
						mRouterManager.navigate(
								FragmentScreens.courseDetails(
										getString(R.string.continue_watching),
										course.hashId,
										isAutoPlay = true
								)
						)
					}
				}
				// the stored index is clamped to the bounds of the current list
				item.indexInCollection?.let {index ->
					goToCourseDetails(courses[max(0, min(index, courses.size- 1))])
				}
			}
		}
	}

	private fun getCategories(): IViewModel {
		val allVariants = ArrayList<IViewModel>()
		mAppState.categories.items!!.forEach {
			allVariants.add(
					CategoryCoverViewModel(
							it.coverUrl,
							it.title,
							it.slug
					)
			)
		}
		return JustHorizontalList(NestedCategoryFactoryContentImpl(), allVariants).apply {
			mNestedBehaviourContent = CategoryBehaviourImpl()
		}
	}

	private fun getSoftwares(): IViewModel {
		val allSoftwaresVariants = ArrayList<IViewModel>()
		mAppState.softwares.items!!.forEach {
			allSoftwaresVariants.add(
					SoftwareCoverComponent(
							titleSoftware = truncate(12, it.title),
							iconUrl = it.iconUrl,
							cover = it.coverUrl,
							slug = it.slug
					)
			)
		}
		return TwoRowsHorizontalList(
				NestedSoftwareFactoryContentImpl(),
				allSoftwaresVariants
		).apply {
			// Taps on software tiles go to SoftwareBehaviourImpl, just as category taps above go
			// to CategoryBehaviourImpl.
			mNestedBehaviourContent = SoftwareBehaviourImpl()
		}
	}

	override fun typeAnimation(): AnimationType = AnimationType.TAB

	/**
	 * Opens course details for a tapped BigCoverViewModel, passing the section title the behaviour
	 * was built with. Other model types are ignored, and a null hashId throws.
	 */
	inner class NewCoursesBehaviour(val title: String = "") : IFactoryBehaviour {
		override fun onEventHandler(
				context: Context?, typeEvent: String?, model: IViewModel, currentAdapter: BaseAdapter
		) {
			when (model) {
				is BigCoverViewModel -> {
					mRouterManager.navigate(
						FragmentScreens.courseDetails(
								title, model.hashId!!, model.hasSeries
						)
					)
				}
			}
		}
	}

	/**
	 * Works like NewCoursesBehaviour but for MiddleCoverComponent cards, with the Featured string
	 * as the title.
	 */
	inner class FeaturedBehaviour : IFactoryBehaviour {
		override fun onEventHandler(
				context: Context?, typeEvent: String?, model: IViewModel, currentAdapter: BaseAdapter
		) {
			when (model) {
				is MiddleCoverComponent -> {
					mRouterManager.navigate(
						FragmentScreens.courseDetails(
								getString(R.string.featured),
								model.hashId!!,
								model.hasSeries
						)
					)
				}
			}
		}
	}

	/**
	 * Removal events go through a confirmation dialog to the store, every other event goes to
	 * dataSource, and the store's news returns through accept.
	 */
	inner class ContinueWatchingBehaviour(val dataSource: (indexable: Indexable) -> Unit) : IFactoryBehaviour,
			Consumer<ContinueWatchingStore.Result> {

		@Inject
		lateinit var mContinueWatchingFeature: ContinueWatchingStore

		/**
		 * Each instance injects its own store and binds both directions to the fragment's
		 * create–destroy lifecycle; getContinueWatching creates a new instance every time it runs.
		 */
		init {
			(LearningApp.getInstance().getLearningComponent() as LearningComponent).inject(this)
			Binder(CreateDestroyBinderLifecycle(this@HomeFragment.lifecycle)).bind(
					mWishesContinueWatching to mContinueWatchingFeature
			)
			Binder(CreateDestroyBinderLifecycle(this@HomeFragment.lifecycle)).bind(
					mContinueWatchingFeature.news to this
			)
		}

		override fun onEventHandler(
				context: Context?, typeEvent: String?, model: IViewModel, currentAdapter: BaseAdapter
		) {
			when (model) {
				is CourseLargeCoverViewModel -> {
					typeEvent?.let {
						// A null typeEvent does nothing.
						when (it) {
							"RemoveFromContinueWatching" -> {
								RemoveSuggestionDialog().apply {
									listener = object : ConfirmationListener {
										override fun onAccepted() {
											// The position is where the card sits in the adapter
											// at confirmation time; accept later uses it to remove
											// the card from the row.
											val position = currentAdapter.mItems!!.indexOf(model)
											mWishesContinueWatching.onNext(
													ContinueWatchingStore.Action.RemoveFromContinueWatching(
															model.itemId!!, position
													)
											)
										}

										override fun onCanceled() {
											// Cancelling only dismisses the dialog and sends no
											// action.
											dismissAllowingStateLoss()
										}

									}
								}.show(childFragmentManager, "ConfirmationDialog")
							}
							else -> dataSource(model)
						}
					}
				}
			}
		}

		override fun accept(result: ContinueWatchingStore.Result?) {
			when (result) {
				// No news, nothing to change.
				null -> Unit
				is ContinueWatchingStore.Result.RemovedFromContinueWatching -> {
					// Results with a course id of zero or less, or a negative position, are
					// ignored.
					if (result.courseId > 0 && result.position >= 0) {
						recyclerViewManager?.itemChangedById(1) { model ->
							when (model) {
								is VirtualListComponent -> {
									// When the removed card was the only one, the item with id 2
									// is removed as well, so no empty section remains.
									if (model.items.size == 1) {
										model.items.removeAt(result.position)
										recyclerViewManager?.itemRemovedById(2)
									} else if (result.position < model.items.size) {
										model.items.removeAt(result.position)
										// The cards after it move up, as their courses did in the app state's list.
										model.items.forEachIndexed { index, card -> (card as CourseLargeCoverViewModel).position = index }
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
