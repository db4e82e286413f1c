/*
 * Shows one course, or one course inside a series, with a small video player, three content tabs,
 * instructor info and a header title. In onCreate, dependencies are set and arguments read before
 * the three store bindings are made. Those bindings run wishes into CourseStore, store states
 * (mapped by CourseDetailsModelTransformer) into accept, and store updates into UpdatingView.
 * onViewCreated wires the toolbar, the tab pager and the tab clicks, hides the tabs, sends one
 * load wish and subscribes to global events. accept rebuilds the player on "loaded_drm_config" and
 * binds the metadata once details have loaded.
 */
package com.obnelia.artstation.learning.ui.course

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.analytics.events.ScreenResumeEvent
import app.course.model2.CourseDetails
import app.course.model2.Instructor
import app.learning.screen.ChangingOrientationEvent
import app.learning.screen.NamedEvent
import app.databinding.CourseDetailBindingBase
import app.databinding.TabBinding
import app.learning.di.LearningComponent
import app.learning.ui.base.player.PlayerStateEvent
import app.learning.ui.base.player.ScreenTitleData
import app.learning.ui.base.player.PlayerStateReason.MetadataReason as ScreenStateData
import app.course.model.AppState
import app.auth.session.CourseStore
import app.learning.state.CourseDetailsState
import app.filter.click.HeaderSubtitleComponent
import app.filter.click.HeaderSubtitleViewHolder
import app.filter.click.MultipleUserInfoViewHolder
import app.filter.click.MultipleUserInformationComponent
import app.filter.click.UserInfoViewHolder
import app.filter.click.UserInformationComponent
import app.filter.click.VideoInfoComponent
import app.filter.click.VideoInfoViewHolder
import app.learning.ui.base.media.player.events.OrientationState
import app.player.events.PlayerState2
import app.settings.click.TabComponent
import app.cast.control.PlayerControls
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.badoo.mvicore.binder.using
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.R
import com.obnelia.artstation.learning.components.BaseViewHolder
import com.obnelia.artstation.learning.components.IViewModel
import com.obnelia.artstation.learning.feature.model.CourseDetailsModelTransformer
import com.obnelia.artstation.learning.feature.model.CourseDetailsViewModel
import com.obnelia.artstation.learning.route.FragmentScreens
import com.obnelia.artstation.learning.route.INavigation
import com.obnelia.artstation.learning.route.IScreenVisibility
import com.obnelia.artstation.learning.ui.AnimationType
import com.obnelia.artstation.learning.ui.BaseContent
import com.obnelia.artstation.learning.ui.IAnimationType
import com.obnelia.artstation.learning.ui.course.users.UsersDialog
import com.obnelia.artstation.learning.ui.search.BaseDialogFragment
import com.obnelia.artstation.learning.ui.search.OnEventListener
import com.obnelia.artstation.learning.utils.mappers.FormatMapper
import com.obnelia.artstation.learning.utils.video.SmallPlayerWrapper
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import javax.inject.Inject

/**
 * Acts as the end consumer of view models from the store binding, supplies play and isAutoPlay for
 * the player connection, and reacts to onShow/onHide screen visibility callbacks.
 */
class CourseDetailsFragment : BaseContent(), Consumer<CourseDetailsViewModel>, IAnimationType, PlayerConnection,
  IScreenVisibility {

  /**
   * Read from the "hash_id" argument; onViewCreated dereferences it with !!, so a fragment created
   * without it throws there.
   */
  private var mHashId: String? = null
  @Inject
  lateinit var courseDetailsFeature: CourseStore
  /**
   * The only path by which this fragment sends wishes to the store; it is a PublishSubject, so it
   * relies on the onCreate binding existing before the first onNext in onViewCreated.
   */
  private val mCourseDetailsProducer = PublishSubject.create<CourseStore.CourseWish>()

  /**
   * Null until onCreateView; the bind* helpers dereference it with !!, so they assume the view is
   * inflated.
   */
  private var binding: CourseDetailBindingBase? = null

  /**
   * Receives the same header title that is shown on screen, so the player side shows matching
   * text; being a BehaviorSubject, it hands the latest title to later subscribers.
   */
  @Inject
  lateinit var nBehaviorSubject: BehaviorSubject<PlayerStateEvent>

  @Inject
  lateinit var mPublisherGlobEvent: PublishSubject<NamedEvent>

  @Inject
  lateinit var mAppState: AppState

  @Inject
  lateinit var mDurationMapper: FormatMapper<Long>

  @Inject
  lateinit var mNavigationManager: INavigation

  /**
   * Comes from "toolbar_title" and defaults to R.string.back; it is also the title passed on when
   * an instructor is picked from the multi-instructor dialog.
   */
  var mToolbarTitle: String? = null
  /**
   * Each of these pairs joins a view model to its view holder; they are replaced on every bind,
   * and bindData passes the model to the holder.
   */
  var mUserInfo: Pair<UserInformationComponent, UserInfoViewHolder>? = null
  var headerInfo: Pair<HeaderSubtitleComponent, HeaderSubtitleViewHolder>? = null


  var mUsersInfo: Pair<MultipleUserInformationComponent, MultipleUserInfoViewHolder>? = null
  var videoInfo: Pair<VideoInfoComponent, VideoInfoViewHolder>? = null

  /**
   * Lazy, because getString needs an attached context; ids 1, 2 and 3 are passed to TabComponent,
   * and only the content tab starts selected.
   */
  private val tabContent by lazy {
    TabComponent(1, getString(R.string.content), true)
  }
  private val tabInformation by lazy {
    TabComponent(2, getString(R.string.information), false)
  }
  private val tabAttachedFiles by lazy {
    TabComponent(3, getString(R.string.files), false)
  }

  private var mIsInSeries: Boolean = false
  /**
   * Cleared by the previous/next chapter callbacks, so a player rebuilt after the user switches
   * chapters does not start by itself.
   */
  private var mIsAutoPlay: Boolean = false

  private var mTabsAdapter: CourseDetailsTabAdapter? = null
  /**
   * Replaced on each "loaded_drm_config" state, together with mPlayer.
   */
  var mPlayerStateComponent: PlayerState2? = null
  /**
   * Null until the first player is built; until then, calls through ?. such as play and pause2 do
   * nothing.
   */
  private var mPlayer: PlayerControls? = null
  /**
   * Set in onViewCreated and disposed in onDestroyView, so there is one subscription per view
   * lifetime.
   */
  private var mGlobEventObserver: DisposableObserver<NamedEvent>? = null

  //<editor-fold desc="UI update functions">
  @SuppressLint("SetTextI18n")
  private fun bindCourseAndEpisodesTitle(t: CourseDetailsViewModel) {
    // Both positions are 1-based: a course at index 2 of the series playing chapter index 0
    // formats with 3 and 1. indexOf returns -1 when the item is missing, which gives 0.
    val partsTitle = getString(R.string.format_seria_details_parts).format(
      t.mCurrentSeria!!.courses.indexOf(t.mCourseDetails!!) + 1,
      t.mCourseDetails!!.chapters.indexOf(t.mCurrentChapter!!) + 1, t.mCurrentChapter!!.title
    )
    headerInfo =
      Pair(HeaderSubtitleComponent(t.mCurrentSeria!!.title, partsTitle),
        HeaderSubtitleViewHolder(binding!!.videoMetaComponent.headerSubtitle))
    bindData(headerInfo!!)

    // Publishes the same series title and parts text to the player state subject, wrapped as
    // metadata.
    nBehaviorSubject.onNext(
      PlayerStateEvent(
        ScreenStateData(
          ScreenTitleData(
            t.mCurrentSeria!!.title,
            partsTitle))
      )
    )
  }

  private fun bindData(i: Pair<IViewModel, BaseViewHolder>) {
    i.second.bindData(i.first)
  }


  /**
   * Builds the header from the course title plus the chapter number and title, for example index 4
   * gives episode 5.
   */
  private fun bindEpisodesTitle(t: CourseDetailsViewModel) {
    val index = t.mCourseDetails!!.chapters.indexOf(t.mCurrentChapter!!)
    val courseDetailsTitle =
      getString(R.string.format_course_details_episodes).format(index + 1, t.mCurrentChapter!!.title)

    headerInfo =
      Pair(HeaderSubtitleComponent(t.mCourseDetails!!.title, courseDetailsTitle),
        HeaderSubtitleViewHolder(binding!!.videoMetaComponent.headerSubtitle))
    bindData(headerInfo!!)

    nBehaviorSubject.onNext(
      PlayerStateEvent(
        ScreenStateData(
          ScreenTitleData(
            t.mCourseDetails!!.title,
            courseDetailsTitle))
      )
    )
  }

  private fun bindTab(tabBinding: TabBinding, tab: TabComponent) {
    tabBinding.tab = tab
    // Applies the tab model at once, not on the next frame, so the selection change shows straight
    // away.
    tabBinding.executePendingBindings()
  }

  @SuppressLint("SetTextI18n")
  private fun bindUserInformation(instructors: List<Instructor> = arrayListOf()) {

    // With no instructors, both blocks are hidden. With exactly one, the single view is used (size
    // <= 1 here can only be 1). With two or more, the combined view is used.
    if (instructors.isEmpty()) {
      goneUsersInformation()
    } else if (instructors.size <= 1) {
      showOnlyOneUser()

      mUserInfo = Pair(
        UserInformationComponent(instructors[0].fullName, instructors[0].mediumAvatarUrl,
          if (instructors[0].slug.isNullOrEmpty()) "" else instructors[0].slug!!, instructors[0].id),
        UserInfoViewHolder(
          binding!!.videoMetaComponent.userInfo!!) { _, _ ->
          mNavigationManager.navigate(
            FragmentScreens.courseInstructor(
              getString(R.string.instructor),
              instructors[0].slug,
              instructors[0].id))
        })
      bindData(mUserInfo!!)
    } else {
      showMultipleUser()
      // The first instructor's avatar is the destination image and the second is the cover; !!
      // throws if either large avatar URL is null.
      val avatarDestination = instructors[0]?.largeAvatarUrl!!
      val avatarCover = instructors[1]?.largeAvatarUrl!!
      // With 5 instructors, the third name slot is the plural text for 3 others; with exactly 2,
      // only the two names are formatted.
      val textSubtitle = when (instructors.size > 2) {
        true -> {
          val other = resources.getQuantityString(R.plurals.other, (instructors.size - 2),
            ((instructors.size) - 2))
          getString(R.string.format_multiple_instructors).format(
            instructors[0].fullName, instructors[1].fullName, other)

        }
        else -> getString(R.string.format_2_instructors).format(instructors[0].fullName,
          instructors[1].fullName)
      }
      mUsersInfo = Pair(
        MultipleUserInformationComponent(avatarCover, avatarDestination, textSubtitle),
        MultipleUserInfoViewHolder(binding!!.videoMetaComponent.multipleUserInfo!!,
          onItemClicked = { _, _ ->


            val dialog = UsersDialog.newInstance(ArrayList<Instructor>(instructors))
            val title = getString(R.string.instructors)
            val dialogFragment = BaseDialogFragment.newInstance(title, dialog)
            dialogFragment.setOnEventListener(object : OnEventListener {
              // type carries the chosen instructor id as text. A non-numeric value makes toInt
              // throw, and the empty catch then ignores the selection. filter followed by
              // takeWhile keeps the same matches, and the last match is the one opened.
              override fun onUpdated(type: String?) {
                if (type != null) {
                  try {
                    val instructorId: Int = type.toInt()
                    val mDataList = instructors.filter { it.id == instructorId }
                    val selectedItem = mDataList.takeWhile {
                      it.id == instructorId
                    }
                    if (selectedItem.isNotEmpty()) {
                      mNavigationManager.navigate(
                        FragmentScreens.courseInstructor(
                          mToolbarTitle,
                          selectedItem.last().slug,
                          selectedItem.last().id))
                    }

                  } catch (e: Exception) {

                  }
                }

              }
            })
            //open dialog with list of users

            dialogFragment.show(childFragmentManager, "javaClass")
          })
      )

      bindData(mUsersInfo!!)
    }
  }

  @SuppressLint("SetTextI18n")
  private fun bindVideoInfo(e: CourseDetails) {
    // When the mapper returns null, nothing is bound and any earlier video info stays on screen.
    val duration = mDurationMapper.transform(e.duration)

    if (null != duration) {
      var levelResult = e.level

      // Capitalizes the first letter, so "beginner" becomes "Beginner"; the empty check avoids
      // substring(0, 1) throwing.
      if (levelResult.isNotEmpty()) {
        levelResult = levelResult.substring(0, 1).uppercase(Locale.ROOT) + levelResult.substring(1)
      }

      // The third value is the number of chapters in the course.
      val video = VideoInfoComponent(levelResult, duration, e.chapters.size)

      videoInfo = Pair(video, VideoInfoViewHolder(binding!!.videoMetaComponent.videoInfo!!))
      bindData(videoInfo!!)
    }
  }
  //<editor-fold>


  // Handles global player events; a new observer is created on each access.
  private val observer: DisposableObserver<NamedEvent>
    get() = object : DisposableObserver<NamedEvent>() {

      // Errors and completion are ignored; after either, the subscription receives no more events.
      override fun onError(e: Throwable) {
      }

      override fun onComplete() {

      }

      override fun onNext(t: NamedEvent) {

        // A player request from elsewhere becomes a StartPlayback wish to the store.
        if (t.name == "initiate_player") {
          mCourseDetailsProducer.onNext(CourseStore.CourseWish.StartPlayback)
          return
        }

        // Only ChangingOrientationEvent instances with this name change the activity orientation;
        // any state other than Landscape or Portrait leaves it as it is.
        if (t.name == "initiate_screen_orientation" && t is ChangingOrientationEvent) {
          val orientationState = t.orientationState

          when {
            orientationState == OrientationState.Landscape -> {
              activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            orientationState == OrientationState.Portrait -> {
              activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            else -> {

            }
          }
        }
      }

    }

  /**
   * Fields are set before super.onCreate and before the bindings below, which read
   * courseDetailsFeature. A new CourseStore is made for each fragment instance.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    val learningComponent = LearningApp.instance.learningComponent as LearningComponent
    mGlobalRouter = learningComponent.globalRouter.get()
    mContentRouter = learningComponent.contentRouter.get()
    mAnalytics = Objects.requireNonNull(learningComponent.analyticsModule.analytics(),
      "Cannot return null from a non-@Nullable component method")
    CourseDetailsFragment_MembersInjector.injectNBehaviorSubject(this, learningComponent.playerStateSubject.get())
    CourseDetailsFragment_MembersInjector.injectMPublisherGlobEvent(this, learningComponent.globalEventPublisher.get())
    CourseDetailsFragment_MembersInjector.injectMAppState(this, learningComponent.appState.get())
    Objects.requireNonNull(learningComponent.courseDetailsModule)
    CourseDetailsFragment_MembersInjector.injectCourseDetailsFeature(this, CourseStore())
    CourseDetailsFragment_MembersInjector.injectMDurationMapper(this, learningComponent.durationMapper.get())
    CourseDetailsFragment_MembersInjector.injectMNavigationManager(this, learningComponent.contentRouter.get())

    super.onCreate(savedInstanceState)
    // Without arguments, the defaults stay: mHashId null, both flags false, and mToolbarTitle
    // null, which onViewCreated's !! rejects.
    with(arguments) {
      if (null != this) {
        mHashId = getString("hash_id")
        mToolbarTitle = getString("toolbar_title", getString(R.string.back))
        mIsInSeries = getBoolean("is_in_series", false)
        mIsAutoPlay = getBoolean("is_auto_play", false)
      }
    }

    // The three bindings live from create to destroy: wishes feed the store, store state is turned
    // into view models for accept, and store updates drive UpdatingView. The store hands on every
    // state its reducer returns, the unchanged one too, and accept takes a state as a step (a
    // player is built per "loaded_drm_config"), so a state reaches it once.
    Binder(
      CreateDestroyBinderLifecycle(
        lifecycle))
      .bind(mCourseDetailsProducer to courseDetailsFeature)

    // CourseDetailsModelTransformer needs a context, so this binding is built after
    // super.onCreate.
    Binder(CreateDestroyBinderLifecycle(lifecycle))
      .bind(Observable.wrap(courseDetailsFeature).distinctUntilChanged() to this using
        CourseDetailsModelTransformer(requireContext()))

    // UpdatingView sees store updates, not states, and is only used to resume playback.
    Binder(CreateDestroyBinderLifecycle(lifecycle))
      .bind(courseDetailsFeature.updates to UpdatingView())
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?): View? {
    // attachToRoot is false; the container adds the root that is returned.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_details, container, false)

    return binding?.root
  }


  override fun onHide() {
    // Pauses the inner player view through the binding, while onShow pauses through the wrapper;
    // neither resumes playback.
    binding?.let { it.player.player.player.pause() }
  }

  override fun onResume() {
    super.onResume()
    // A resume event is tracked each time the fragment resumes.
    mAnalytics.track(ScreenResumeEvent())
  }

  override fun onShow() {
    mPlayer?.pause2()
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    //bind toolbar
    binding?.toolbarComponent?.toolbar?.title = mToolbarTitle!!
    // Back navigation is handed to the navigation manager, which either goes back or exits.
    binding?.toolbarComponent?.toolbar?.setNavigationOnClickListener {
      mNavigationManager.backOrExit()
    }

    //setupAdapter
    mTabsAdapter = CourseDetailsTabAdapter(this)

    binding?.rvItems!!.adapter = mTabsAdapter

    // Swiping is off, so pages change only through the tab clicks below.
    binding?.rvItems!!.isUserInputEnabled = false

    //tabs
    binding?.tabsComponent?.contentTab?.tab = tabContent
    binding?.tabsComponent?.contentTab?.root?.setOnClickListener {
      // The tab ids are not the page indices: content is 0/0 and information is 1/1, while files
      // use switchTab(3) with page 2.
      switchTab(0)
      binding?.rvItems!!.setCurrentItem(0)
    }

    binding?.tabsComponent?.contentTab?.executePendingBindings()

    binding?.tabsComponent?.informationTab?.tab = tabInformation
    binding?.tabsComponent?.informationTab?.executePendingBindings()

    binding?.tabsComponent?.informationTab?.root?.setOnClickListener {
      switchTab(1)
      binding?.rvItems!!.setCurrentItem(1)
    }

    binding?.tabsComponent?.attachedFilesTab?.tab = tabAttachedFiles
    binding?.tabsComponent?.attachedFilesTab?.executePendingBindings()

    binding?.tabsComponent?.attachedFilesTab?.root?.setOnClickListener {
      switchTab(3)
      binding?.rvItems!!.setCurrentItem(2)
    }

    // All tabs stay hidden until accept sees loaded details and chooses which to show.
    hideAllTabs()

    // The argument flag picks the wish: a series load or a single course load, both keyed by the
    // same hash id.
    if (mIsInSeries) {
      courseDetailsFeature.run {
        mCourseDetailsProducer.onNext(CourseStore.CourseWish.LoadSeries(mHashId!!))
      }
    } else {
      courseDetailsFeature.run {
        mCourseDetailsProducer.onNext(CourseStore.CourseWish.LoadCourseDetails(hashId = mHashId!!))
      }
    }


    //subscribe global event
    mGlobEventObserver = mPublisherGlobEvent.subscribeWith(observer)
  }

  override fun onDestroyView() {
    mGlobEventObserver?.dispose()
    mGlobEventObserver = null
    super.onDestroyView()
  }


  /**
   * Resumes the current player when the store reports a playing chapter or bound chapter
   * information; it ignores updates while the fragment is detached.
   */
  inner class UpdatingView : Consumer<CourseStore.CourseChange> {
    override fun accept(d: CourseStore.CourseChange?) {
      if (!isAdded) {
        return
      }

      if (d is CourseStore.CourseChange.PlayingChapter || d is CourseStore.CourseChange.BindChapterInformation)
      {
        mPlayer?.play()
      }
    }
  }


  private fun goneUsersInformation() {
    binding?.videoMetaComponent?.userInfo?.clProfileInfo?.visibility = View.GONE
    binding?.videoMetaComponent?.multipleUserInfo?.containerInfo?.visibility = View.GONE
  }

  /**
   * Shows the content and information tabs and removes the files tab from layout.
   */
  private fun hideTabAttachedFiles() {

    binding?.tabsComponent?.apply {

      informationTab.root.visibility = View.VISIBLE
      contentTab.root.visibility = View.VISIBLE

      attachedFilesTab.root.visibility = View.GONE
    }
  }

  /**
   * Sets the current playback position of the player.
   */
  private fun setCurrentPlayBack(playbackTime: Int) {
    // Seeks only once course details exist in the store state; the cast fails if the state is of
    // another type.
    val state = (courseDetailsFeature.state as CourseDetailsState)
    if (state.mCourseDetails != null) {
      binding?.player?.player?.player?.setCurrentTime(playbackTime.toDouble())
    }
  }

  private fun showMultipleUser() {
    binding?.videoMetaComponent?.userInfo?.clProfileInfo?.visibility = View.GONE
    binding?.videoMetaComponent?.multipleUserInfo?.containerInfo?.visibility = View.VISIBLE
  }

  private fun showOnlyOneUser() {
    binding?.videoMetaComponent?.userInfo?.clProfileInfo?.visibility = View.VISIBLE
    binding?.videoMetaComponent?.multipleUserInfo?.containerInfo?.visibility = View.GONE
  }

  /**
   * Ids 0, 1 and 3 pick one selected tab. Any other id leaves the flags unchanged, but all three
   * tabs are still rebound.
   */
  private fun switchTab(id: Int) {
    when (id) {
      0 -> {
        tabContent.selected = true
        tabInformation.selected = false
        tabAttachedFiles.selected = false
      }
      1 -> {
        tabContent.selected = false
        tabInformation.selected = true
        tabAttachedFiles.selected = false
      }
      3 -> {
        tabContent.selected = false
        tabInformation.selected = false
        tabAttachedFiles.selected = true
      }
    }

    binding?.tabsComponent?.apply {
      val tabBinds = listOf(
        contentTab to tabContent,
        informationTab to tabInformation,
        attachedFilesTab to tabAttachedFiles)
      tabBinds.forEach { bindTab(it.first, it.second) }
    }
  }

  /**
   * Exposes this fragment's store to the base class.
   */
  override val primaryFeature: CourseStore get() {
    return courseDetailsFeature
  }


  override fun typeAnimation(): AnimationType {
    return AnimationType.MASTER_DETAILS
  }

  override val isAutoPlay: Boolean get() {
    return mIsAutoPlay
  }

  companion object {

    /**
     * A null isInSeries leaves "is_in_series" out, so onCreate's getBoolean falls back to false.
     */
    fun newInstance(
      toolbarTitle: String?,
      hashId: String?,
      isInSeries: Boolean? = false,
      isAutoPlay: Boolean = false): Fragment {
      val fragment = CourseDetailsFragment()
      val args = Bundle()
      args.putString("toolbar_title", toolbarTitle)
      args.putString("hash_id", hashId)
      if (isInSeries != null) {
        args.putBoolean("is_in_series", isInSeries)
      }
      args.putBoolean("is_auto_play", isAutoPlay)

      fragment.arguments = args
      return fragment
    }
  }

  /**
   * A null or -1 chapter id is ignored; any other id only resumes the current player and is not
   * used to pick a chapter.
   */
  override fun play(chapterId: Int?) {
    if (chapterId != null) {
      if (chapterId != -1)
        mPlayer?.play()
    }
  }

  fun hideAllTabs() {
    binding?.tabsComponent?.apply {
      listOf(attachedFilesTab.root,
        informationTab.root, contentTab.root).
      forEach { it.visibility = View.GONE }
    }
  }

  fun showAllTabs() {
    binding?.tabsComponent?.apply {
      listOf(attachedFilesTab.root,
        informationTab.root, contentTab.root).
      forEach { it.visibility = View.VISIBLE }
    }
  }

  /**
   * The steps run in order. Chapter collapse and expand states are dropped. A DRM config state
   * rebuilds the player. Loaded details bind tabs, video and instructor info, and the header.
   * Finally, a loaded series rebinds instructors and the header, so with a series present the
   * series header wins.
   */
  override fun accept(t: CourseDetailsViewModel?) {
    if (!isAdded) {
      return
    }

    // t is dereferenced with !!, so a null view model throws.
    if (t!!.mState.isNullOrEmpty().not()) {
      if (t.mState == "collapse_chapters" || t.mState == "expand_chapters") {
        return
      }
    }

    // The player is rebuilt only once the DRM config has loaded; a new PlayerState2 and
    // SmallPlayerWrapper replace the previous ones, which let go of the player view first.
    if (t.mState == "loaded_drm_config") {
      mPlayer?.destroy()
      val areSeriesLoaded = t.mCurrentSeria != null
      // Builds the same title pair that bindCourseAndEpisodesTitle or bindEpisodesTitle would
      // show, depending on whether a series is present.
      val titleScreenTitle =
        when (areSeriesLoaded) {
          true -> {
            val partsTitle = getString(R.string.format_seria_details_parts).format(
              t.mCurrentSeria!!.courses.indexOf(t.mCourseDetails!!) + 1,
              t.mCourseDetails!!.chapters.indexOf(t.mCurrentChapter!!) + 1, t.mCurrentChapter!!.title)
            t.mCurrentSeria!!.title to partsTitle
          }
          else -> {
            val index = t.mCourseDetails!!.chapters.indexOf(t.mCurrentChapter!!)
            t.mCourseDetails!!.title to getString(R.string.format_course_details_episodes).format(index + 1,
              t.mCurrentChapter!!.title)
          }
        }

      // The three callbacks send PreviousChapter, NextChapter and StartPlayback wishes; only the
      // chapter switches clear auto-play.
      mPlayerStateComponent = PlayerState2(
        titleScreenTitle.first,
        titleScreenTitle.second,
        t.mCurrentChapter!!, t.id!!, t.videoWrapperConfig,
        {
          mIsAutoPlay = false
          mCourseDetailsProducer.onNext(CourseStore.CourseWish.PreviousChapter)
        },
        {
          mIsAutoPlay = false
          mCourseDetailsProducer.onNext(CourseStore.CourseWish.NextChapter)
        },
        {
          mCourseDetailsProducer.onNext(CourseStore.CourseWish.StartPlayback)
        }
      )

      // The state component is started and given the app's screen variant before its playback rate
      // is applied to the player view.
      mPlayerStateComponent!!.start()
      mPlayerStateComponent!!.setScreenVariant(LearningApp.instance.screenVariant)

      binding!!.player.player.player.setPlaybackRate(mPlayerStateComponent!!.playbackRate)

      val wrapper = SmallPlayerWrapper(
        requireActivity(), lifecycle,
        mPlayerStateComponent!!, childFragmentManager,
        binding!!.player.player,
        binding!!.player.viewComponentCustomPlayerControls)

      mPlayer = wrapper
      // Playback starts at once only when auto-play is still set; otherwise the player is just
      // made ready for on-demand play.
      wrapper.corePlayer.canPlayOnDemand()
      if (mIsAutoPlay) {
        wrapper.corePlayer.play()
      }

      // Resets the flag directly on the store's current state object, not through a wish.
      if (t.switchedToAnotherChapter!!) {
        (courseDetailsFeature.state as CourseDetailsState).isSwitchedToAnotherChapter = false
      }
    }

    // isLoadingDetails is dereferenced with !!, so the transformer must always set it.
    if (t.isLoadingDetails!!.not()) {
      if (t.mCourseDetails != null) {
        val course = t.mCourseDetails

        if (course != null) {

          // When the details report attached files, all three tabs become visible; otherwise the
          // files tab is hidden and the other two are shown.
          if (t.hasAttachedFiles()) {
            showAllTabs()
          } else {
            hideTabAttachedFiles()
          }

          // Seeks to the course's stored playbackTime only when a chapter exists and the view
          // model asks to auto-play to it.
          if (t.hasChapter() && t.isAutoPlayToCurrentChapter()) {
            setCurrentPlayBack(course.playbackTime)
          }
          bindVideoInfo(course)
          bindUserInformation(course.instructors)
          bindEpisodesTitle(t)
        }
      }
    }

    // With a series loaded, this runs after the details block, replacing the course header with
    // the series header and binding instructors a second time.
    if (t.mCurrentSeria != null && t.mCourseDetails != null) {
      bindUserInformation(t.mCourseDetails!!.instructors)
      bindCourseAndEpisodesTitle(t)
    }
  }
}
