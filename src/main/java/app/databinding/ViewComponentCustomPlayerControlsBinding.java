/*
 * Abstract binding base for the custom player controls. Its constructor receives every view the
 * layout maps, forwards the first three arguments to ViewDataBinding and keeps a chosen set of the
 * views as public final fields. The current PlayerState2 lives in mPlayerState: subclasses assign
 * it through setState, and getState reads it back. Screen code and the binding therefore see the
 * same state object for each controls view, and that object is null until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.player.events.PlayerState2;

/**
 * Holds the views of the player layout for data binding; only a subset of the views passed to the
 * constructor is kept as fields.
 */
public abstract class ViewComponentCustomPlayerControlsBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  /**
   * The MediaRouteButton argument is not stored, so chromecastFrame is the only view with a
   * cast-related name that this binding keeps.
   */
  public final FrameLayout chromecastFrame;

  public final FrameLayout closeFrame;

  /**
   * controlsFrame is kept, while frameOverlay, passed right after it, is dropped.
   */
  public final FrameLayout controlsFrame;

  public final AppCompatImageView closeIcon;

  public final AppCompatTextView courseNameText;

  public final FrameLayout fullscreenFrame;

  public final AppCompatImageView fullscreenIcon;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  public final Group shortInfoGroup;

  /**
   * playerInfo is the only LinearLayout stored; llTools is dropped.
   */
  public final LinearLayout playerInfo;

  public final AppCompatTextView chapterText;

  public final FrameLayout nextFrame;

  public final FrameLayout pipFrame;

  public final AppCompatImageView pipIcon;

  public final FrameLayout playFrame;

  public final ProgressBar progressBar;

  public final FrameLayout previousFrame;

  public final FrameLayout rewindBackFrame;

  public final FrameLayout rewindForwardFrame;

  public final FrameLayout rewindModeFrame;

  /**
   * Typed as a plain View, unlike the other icons, so only View methods are available on it
   * without a cast.
   */
  public final View rewindModeIcon;

  public final SeekBar seekBar;

  /**
   * Also typed as View, although the view it takes has a name like a text view's.
   */
  public final View durationWithProgress;

  public final FrameLayout subtitlesFrame;

  public final AppCompatImageView subtitlesIcon;

  public final FrameLayout playerFrame;

  public final RewindControlsBinding rewindingComponent;

  /**
   * Public and mutable: setState implementations write it and getState reads it.
   */
  public PlayerState2 mPlayerState;

  /**
   * Several constructor parameters, such as the guidelines, overlay frames and media route button,
   * are accepted but never stored, so they cannot be reached through this binding.
   */
  public ViewComponentCustomPlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout frameBehaviourLeftSide, FrameLayout frameBehaviourRightSide,
      FrameLayout chromecastFrame, FrameLayout closeFrame, FrameLayout fullscreenFrame, FrameLayout nextFrame,
      FrameLayout controlsFrame, FrameLayout frameOverlay, FrameLayout pipFrame, FrameLayout playFrame,
      FrameLayout previousFrame, FrameLayout rewindBackFrame, FrameLayout rewindForwardFrame,
      FrameLayout rewindModeFrame, FrameLayout subtitlesFrame, Group shortInfoGroup, Guideline guidelineTop,
      AppCompatImageView closeIcon, AppCompatImageView fullscreenIcon, AppCompatImageView pipIcon,
      View rewindModeIcon, AppCompatImageView subtitlesIcon, Guideline leftSideVertical,
      FrameLayout llPlayer, ConstraintLayout llScreen, LinearLayout llTools, MediaRouteButton mediaRouteButton,
      LinearLayout playerInfo, ProgressBar progress, Guideline rightSideVertical, SeekBar seekBarPlayer,
      AppCompatTextView chapterText, View tvDurationWithProgress, AppCompatTextView courseNameText,
      RewindControlsBinding rewindingComponent) {
    // After these three arguments come 36 views and nested bindings; 27 of them become fields and
    // 9 are dropped, among them llScreen, llTools and the three guidelines.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.chromecastFrame = chromecastFrame;
    this.closeFrame = closeFrame;
    this.fullscreenFrame = fullscreenFrame;
    this.nextFrame = nextFrame;
    this.controlsFrame = controlsFrame;
    this.pipFrame = pipFrame;
    this.playFrame = playFrame;
    this.previousFrame = previousFrame;
    this.rewindBackFrame = rewindBackFrame;
    this.rewindForwardFrame = rewindForwardFrame;
    this.rewindModeFrame = rewindModeFrame;
    this.subtitlesFrame = subtitlesFrame;
    this.shortInfoGroup = shortInfoGroup;
    this.closeIcon = closeIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.pipIcon = pipIcon;
    this.rewindModeIcon = rewindModeIcon;
    this.subtitlesIcon = subtitlesIcon;
    // The field names differ from the parameter names here; playerFrame takes llPlayer,
    // progressBar takes progress, seekBar takes seekBarPlayer and durationWithProgress takes
    // tvDurationWithProgress.
    this.playerFrame = llPlayer;
    this.playerInfo = playerInfo;
    this.progressBar = progress;
    this.seekBar = seekBarPlayer;
    this.chapterText = chapterText;
    this.durationWithProgress = tvDurationWithProgress;
    this.courseNameText = courseNameText;
    // The rewind controls come from an included layout and keep their own nested binding.
    this.rewindingComponent = rewindingComponent;
  }

  /**
   * Subclasses store the state and schedule a rebind; the shown code leaves how the views react to
   * it to those subclasses.
   */
  public abstract void setState(PlayerState2 playerState);

  /**
   * Returns whatever was last stored in mPlayerState, which may be null.
   */
  public PlayerState2 getState() {
    return mPlayerState;
  }
}
