/*
 * Holds the bindable state of a video player screen: titles, the current chapter and course,
 * previous and next callbacks, and observable flags and texts that layouts read. The constructor
 * takes a duration formatter and a playback mapper from the app's LearningComponent. resetPlayback
 * restores the flags and pulls the last position and rate from PlaybackHolder. toggleControls and
 * scheduleAutoHide show the controls and start a timer, whose result goes to
 * PlaybackTimeoutObserver, with subscription holding the pending timer.
 */
package app.player.events

import android.text.SpannableString
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.course.model2.Chapter
import app.learning.di.LearningComponent
import app.learning.video.listeners.SourceProvider
import com.obnelia.artstation.learning.LearningApp
import com.obnelia.artstation.learning.utils.mappers.FormatMapper
import com.obnelia.artstation.learning.utils.mappers.TransformMapper
import androidx.databinding.ObservableDouble
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * As a data class, its equals and copy() cover only the eight constructor values, and copy() runs
 * init again and builds fresh observable fields.
 */
data class PlayerComponent(
  var playerHeader: String?,
  var subPlayerHeader: String?,
  var mCurrentChapter: Chapter?,
  var mCurrentCourseId: Int,
  var mVideoWrapperConfig: SourceProvider?,
  val onPrevious: () -> Unit,
  val onNext: () -> Unit,
  val fullScreenSubtitles: (() -> Unit)? = null
) {
  lateinit var timeFormatMapper: FormatMapper<Long>
  lateinit var playbackMapper: TransformMapper<Int, Double>

  var subscription: Disposable? = null
  var state: PlayerState = PlayerState.Ended
  var playbackSpeed: Double = 1.0
  var isPendingPlayback: Boolean = false

  init {
    // The cast throws ClassCastException if the app component is of any other type.
    val component = LearningApp.instance.learningComponent as LearningComponent

    timeFormatMapper = component.durationFormatter()
    playbackMapper = component.playbackMapper()
  }

  var isControlsVisible = ObservableBoolean(true)
  val isBuffering = ObservableBoolean(true)
  val isEnded = ObservableBoolean()
  val isSeeking = ObservableBoolean()
  val progress = ObservableFloat()
  var titleText = ObservableField<SpannableString>()
  var currentIndex = ObservableInt(0)
  var playerTimer = ObservableDouble()
  var currentPosition = ObservableInt(-1)
  var currentTimeText = ObservableField<String>()
  var totalTimeText = ObservableField<String>()
  var speedText = ObservableField<String>()
  var isFullScreen = ObservableBoolean(false)
  var isSubtitlesEnabled = ObservableBoolean(false)

  // Busy while buffering, unless playback has ended or is still pending
  fun isBusy(): Boolean {
    // Example: with buffering true, ended false and nothing pending, the result is true, while
    // ended or pending playback makes it false.
    return isBuffering.get() && !(isEnded.get() || isPendingPlayback)
  }

  fun setSpeedLabel(speed: Double) {
    // A speed of 1.5 gives "1.5X", and 1.0 gives "1.0X". The label is also stored in
    // PlaybackHolder for later players.
    val speedText = "${speed}X"
    PlaybackHolder.speedLabel = speedText
    this.speedText.set(speedText)
  }

  fun resetPlayback() {
    isControlsVisible.set(true)
    isSeeking.set(false)
    isBuffering.set(false)

    isEnded.set(false)
    progress.set(0F)

    isPendingPlayback = false

    // A null position leaves currentPosition unchanged, and the default -1 is copied as is.
    PlaybackHolder.lastPosition?.let {
      currentPosition.set(it.toInt())
    }
    // The stored integer rate becomes the double speed through the component's mapper.
    playbackSpeed =
      playbackMapper.transform(PlaybackHolder.playbackRate)

    setSpeedLabel(playbackSpeed)
  }

  fun scheduleAutoHide() {
    // The previous timer is disposed first, so only one pending timer can fire.
    subscription?.also {
      if (!it.isDisposed) it.dispose()
    }

    // maxOf(3L, 0L) is 3, so the delay is always three seconds.
    val delay = maxOf(3L, 0L)

    // The timer runs on the io scheduler and its tick is delivered on the main thread, with errors
    // going to ErrorIgnoringObserver.
    subscription = io.reactivex.Observable
      .timer(delay, TimeUnit.SECONDS)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(PlaybackTimeoutObserver(this), ErrorIgnoringObserver)
  }

  fun toggleControls() {
    // Controls hide only when they are shown and the player is busy. Otherwise, for example shown
    // while not buffering, they stay shown and the timer restarts.
    if (isControlsVisible.get() && isBusy()) {
      isControlsVisible.set(false)
    } else {
      isControlsVisible.set(true)
      scheduleAutoHide()
    }
  }
}
