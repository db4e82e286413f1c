/*
 * Concrete binding for a custom video-player controls layout that turns one PlayerState2 object
 * into view visibilities, a container background, a seek-bar position and two texts. setState
 * stores the state and requests a rebind; during executeBindings each observable inside the state
 * is registered in its own slot, so a later change reaches onFieldChange, which sets one dirty bit
 * and the data-binding base requests another pass. All dirty bits live in mDirtyFlags under the
 * object's monitor: 0x1 to 0x100 belong to the nine observable slots, 0x200 to a new state and
 * 0x400 to a full rebind. executeBindings snapshots and clears the flags, derives only the values
 * whose mask matches, then writes each view under that same mask.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import learning.util.BindingAdapters;
import app.player.events.PlayerState2;
import app.player.events.PlayerStateVisibility;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class PlayerControlsBinding extends ViewComponentCustomPlayerControlsBinding {

    /**
     * Gives views found by id the fixed slots 19 to 30 of the 31-entry binding array; the other
     * slots are located by mapBindings itself.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Filled from slot 8 in this class's constructor; its visibility is written both from the
     * loading value and from the rewindSelected value.
     */
    public final AppCompatImageView iconView;
    /**
     * Starts with every bit set, so the first pass treats all fields as dirty until invalidateAll() narrows it
     * to the full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIndexes.put(com.obnelia.artstation.learning.R.id.view_component_rewinding, 19);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.group_short_info, 20);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.frame_overlay, 21);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.guideline_top, 22);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.frame_chromecast, 23);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.media_route_button, 24);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.ll_tools, 25);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.frame_rewind_mode, 26);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.frame_fullscreen, 27);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.ll_screen, 28);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.frame_behaviour_left_side, 29);
        viewIndexes.put(com.obnelia.artstation.learning.R.id.frame_behaviour_right_side, 30);
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root) {
        // No included layouts are declared here, which is why the rewind controls in slot 19 are
        // bound by hand in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIndexes));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observed local fields, matching the nine cases in onFieldChange(). The null
        // arguments are views this layout does not have. The rewind slot is an included layout, so
        // it is bound only when present.
        super(bindingComponent, root, 9, (ConstraintLayout) bindings[1], (FrameLayout) bindings[29], (FrameLayout) bindings[30],
                (FrameLayout) bindings[23], null, (FrameLayout) bindings[27], (FrameLayout) bindings[10], (FrameLayout) bindings[18],
                (FrameLayout) bindings[21], (FrameLayout) bindings[2], (FrameLayout) bindings[6], (FrameLayout) bindings[4],
                (FrameLayout) bindings[5], (FrameLayout) bindings[9], (FrameLayout) bindings[26], (FrameLayout) bindings[15], (Group) bindings[20],
                (Guideline) bindings[22], null, (AppCompatImageView) bindings[17], (AppCompatImageView) bindings[3], (View) bindings[14],
                (AppCompatImageView) bindings[16], null, (FrameLayout) bindings[0], (ConstraintLayout) bindings[28],
                (LinearLayout) bindings[25], (MediaRouteButton) bindings[24], (LinearLayout) bindings[12], (ProgressBar) bindings[7], null,
                (SeekBar) bindings[11], null, (View) bindings[13], null,
                bindings[19] != null ? RewindControlsBinding.bind((View) bindings[19]) : null);
        // Once mapBindings has found these views, their tags are reset to null.
        this.container.setTag(null);
        this.controlsFrame.setTag(null);
        this.nextFrame.setTag(null);
        this.playFrame.setTag(null);
        this.previousFrame.setTag(null);
        this.rewindBackFrame.setTag(null);
        this.rewindForwardFrame.setTag(null);
        this.fullscreenIcon.setTag(null);
        this.subtitlesFrame.setTag(null);
        this.pipFrame.setTag(null);
        this.rewindModeIcon.setTag(null);
        this.subtitlesIcon.setTag(null);
        this.pipIcon.setTag(null);
        // Read from slot 8 after the super call and then untagged like the others.
        this.iconView = (AppCompatImageView) bindings[8];
        this.iconView.setTag(null);
        this.playerInfo.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        this.durationWithProgress.setTag(null);
        // Tagging the root with this binding lets the data-binding utilities return this instance
        // for the root view later.
        root.setTag(com.obnelia.artstation.learning.R.id.dataBinding, this);
        // Replaces the all-ones start value with the single full-rebind bit 0x400, which every
        // mask in executeBindings includes, so the first pass derives and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrite, not OR: the full-rebind bit alone already matches every block.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; each handler sets
        // its slot's bit, 0x1 shifted left by the slot number, and returns true only for field id
        // 0, the whole-value change these observables report.
        switch (localFieldId) {
            case 0 :
                return onChangePlayerStateText((ObservableField) object, fieldId);
            case 1 :
                return onChangePlayerStateShowExtraIcon((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePlayerStateDurationText((ObservableField) object, fieldId);
            case 3 :
                return onChangePlayerStateCurrentProgress((ObservableInt) object, fieldId);
            case 4 :
                return onChangePlayerStatePlayback((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangePlayerStateControlsVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePlayerStateTrackCount((ObservableInt) object, fieldId);
            case 7 :
                return onChangePlayerStateIsSubtitlesActive((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePlayerStatePlaybackInverse((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with playerState.rewindModeText.
     */
    private boolean onChangePlayerStateText(ObservableField PlayerStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered with playerState.rewindSelected.
     */
    private boolean onChangePlayerStateShowExtraIcon(ObservableBoolean PlayerStateShowExtraIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with playerState.durationWithProgress.
     */
    private boolean onChangePlayerStateDurationText(ObservableField PlayerStateDurationText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with playerState.progress.
     */
    private boolean onChangePlayerStateCurrentProgress(ObservableInt PlayerStateCurrentProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with playerState.controlsShown.
     */
    private boolean onChangePlayerStatePlayback(ObservableBoolean PlayerStatePlayback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with playerState.loading, not with a field of the name used here.
     */
    private boolean onChangePlayerStateControlsVisible(ObservableBoolean PlayerStateControlsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with playerState.subtitleIndex.
     */
    private boolean onChangePlayerStateTrackCount(ObservableInt PlayerStateTrackCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with playerState.isSubtitlesActive.
     */
    private boolean onChangePlayerStateIsSubtitlesActive(ObservableBoolean PlayerStateIsSubtitlesActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with playerState.controlsShown, the same observable as slot 4.
     */
    private boolean onChangePlayerStatePlaybackInverse(ObservableBoolean PlayerStatePlaybackInverse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(PlayerState2 state) {
        // Only the dirty bit is guarded by the lock; the reference itself is written before it.
        this.mPlayerState = state;
        synchronized(this) {
            // 0x200 makes every block re-read its observable from the new state and re-register
            // its slot, which drops the listeners held on the previous state.
            mDirtyFlags |= 0x200L;
        }
        // 3 is the variable id that setVariable accepts, so property listeners are told the state
        // changed.
        notifyPropertyChanged(3);
        // Only schedules executeBindings; the pass does not run inside this call.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit set by a change arriving during this pass
        // stays in mDirtyFlags and triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so the whole pass works on a single state object even if setState runs
        // meanwhile.
        PlayerState2 playerState = this.mPlayerState;
        boolean playerStateShowExtraIconValue;
        int extraFrameVisibility;
        int pipFrameVisibility;
        int playerStateCurrentProgressValue;
        Drawable playbackBackground;
        int controlsShownVisibility;
        int controlsHiddenVisibility;
        boolean playerStateIsSubtitlesActiveValue;
        int playbackInvisibility;
        boolean hasTracks;
        String playerStateTextValue;
        int playbackVisibility;
        SpannableString playerStateDurationTextValue;
        // 0x7ff covers all eleven defined bits; when none is set, the else branch fills defaults
        // and every write below is skipped, because each write mask lies inside 0x7ff.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each mask is one slot's bit plus 0x600, the new-state and full-rebind bits; 0x601 is
            // the rewindModeText slot. The same mask later gates the write, so a default computed
            // when the mask misses never reaches a view.
            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField playerStateText;
                if (playerState != null) {
                    playerStateText = playerState.rewindModeText;
                } else {
                    playerStateText = null;
                }
                // Calling updateRegistration() registers this binding on the current observable for slot 0, so
                // later changes reach onFieldChange(). Passing null drops the previous registration.
                updateRegistration(0, playerStateText);
                if (playerStateText != null) {
                    // The value is cast to String, so any other type stored in the field throws
                    // here.
                    playerStateTextValue = (String) playerStateText.get();
                } else {
                    playerStateTextValue = null;
                }
            } else {
                playerStateTextValue = null;
            }
            // 0x602 adds the rewindSelected slot; a null state or field gives false.
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableBoolean playerStateShowExtraIcon;
                if (playerState != null) {
                    playerStateShowExtraIcon = playerState.rewindSelected;
                } else {
                    playerStateShowExtraIcon = null;
                }
                updateRegistration(1, playerStateShowExtraIcon);
                if (playerStateShowExtraIcon != null) {
                    playerStateShowExtraIconValue = playerStateShowExtraIcon.get();
                } else {
                    playerStateShowExtraIconValue = false;
                }
            } else {
                playerStateShowExtraIconValue = false;
            }
            // 0x610 matches a new state, a full rebind or a change on slot 4.
            long stateDirtyFlags = dirtyFlags & 0x610L;
            // This block runs when the state object or the playback field changes, so the pip
            // frame is refreshed on a playback change as well.
            if (stateDirtyFlags != 0L) {
                // the picture-in-picture frame is shown only during playback below API level 31
                boolean pipAvailable;
                // Unlike the other reads, this dereferences playerState.controlsShown directly, so a
                // non-null state with a null playback field throws here.
                if (playerState != null && playerState.controlsShown.get() && Build.VERSION.SDK_INT < 31) {
                    pipAvailable = true;
                } else {
                    pipAvailable = false;
                }
                if (stateDirtyFlags != 0L) {
                    // Bits added to the local copy all lie above 0x7ff, so they never change which
                    // masks below match.
                    dirtyFlags |= pipAvailable ? 4096L : 2048L;
                }
                // Derived from the whole state, null included, and written to the fullscreen icon.
                extraFrameVisibility = PlayerStateVisibility.forState(playerState);
                // Example: controlsShown true on API level 30 gives VISIBLE; the same state on API
                // level 31 or later gives GONE.
                pipFrameVisibility = pipAvailable ? View.VISIBLE : View.GONE;
            } else {
                pipFrameVisibility = 0;
                extraFrameVisibility = 0;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                ObservableField playerStateDurationText;
                if (playerState != null) {
                    playerStateDurationText = playerState.durationWithProgress;
                } else {
                    playerStateDurationText = null;
                }
                updateRegistration(2, playerStateDurationText);
                if (playerStateDurationText != null) {
                    // The value is cast to SpannableString, so the field must hold that type or
                    // null, or this line throws.
                    playerStateDurationTextValue = (SpannableString) playerStateDurationText.get();
                } else {
                    playerStateDurationTextValue = null;
                }
            } else {
                playerStateDurationTextValue = null;
            }
            // With a null state or field the progress falls back to 0, and the seek bar is moved
            // to 0.
            if ((dirtyFlags & 0x608L) != 0L) {
                ObservableInt playerStateCurrentProgress;
                if (playerState != null) {
                    playerStateCurrentProgress = playerState.progress;
                } else {
                    playerStateCurrentProgress = null;
                }
                updateRegistration(3, playerStateCurrentProgress);
                if (playerStateCurrentProgress != null) {
                    playerStateCurrentProgressValue = playerStateCurrentProgress.get();
                } else {
                    playerStateCurrentProgressValue = 0;
                }
            } else {
                playerStateCurrentProgressValue = 0;
            }
            long playbackDirtyFlags = dirtyFlags & 0x610L;
            // Example: controlsShown true loads bg_player from the container's context; false
            // gives null, which removes the background when written.
            if (playbackDirtyFlags != 0L) {
                ObservableBoolean playerStatePlayback;
                if (playerState != null) {
                    playerStatePlayback = playerState.controlsShown;
                } else {
                    playerStatePlayback = null;
                }
                // Slots 4 and 8 both register controlsShown, so one change to it sets both 0x10
                // and 0x100 and re-runs the background, pip and frame-visibility blocks.
                updateRegistration(4, playerStatePlayback);
                boolean playerStatePlaybackValue;
                if (playerStatePlayback != null) {
                    playerStatePlaybackValue = playerStatePlayback.get();
                } else {
                    playerStatePlaybackValue = false;
                }
                if (playbackDirtyFlags != 0L) {
                    dirtyFlags |= playerStatePlaybackValue ? 1048576L : 524288L;
                }
                if (playerStatePlaybackValue) {
                    playbackBackground = AppCompatResources.getDrawable(container.getContext(), com.obnelia.artstation.learning.R.drawable.bg_player);
                } else {
                    playbackBackground = null;
                }
            } else {
                playbackBackground = null;
            }
            long controlsDirtyFlags = dirtyFlags & 0x620L;
            // Example: loading true shows the progress bar and sets iconView to GONE; false sets
            // the bar to GONE and shows iconView.
            if (controlsDirtyFlags != 0L) {
                ObservableBoolean playerStateControlsVisible;
                if (playerState != null) {
                    playerStateControlsVisible = playerState.loading;
                } else {
                    playerStateControlsVisible = null;
                }
                updateRegistration(5, playerStateControlsVisible);
                boolean playerStateControlsVisibleValue;
                if (playerStateControlsVisible != null) {
                    playerStateControlsVisibleValue = playerStateControlsVisible.get();
                } else {
                    playerStateControlsVisibleValue = false;
                }
                if (controlsDirtyFlags != 0L) {
                    dirtyFlags |= playerStateControlsVisibleValue ? 4194304L : 2097152L;
                }
                boolean controlsHidden = !playerStateControlsVisibleValue;
                controlsShownVisibility = playerStateControlsVisibleValue ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x620L) != 0L) {
                    dirtyFlags |= controlsHidden ? 262144L : 131072L;
                }
                if (!controlsHidden) {
                    controlsHiddenVisibility = View.GONE;
                } else {
                    controlsHiddenVisibility = View.VISIBLE;
                }
            } else {
                controlsShownVisibility = 0;
                controlsHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableInt playerStateTrackCount;
                if (playerState != null) {
                    playerStateTrackCount = playerState.subtitleIndex;
                } else {
                    playerStateTrackCount = null;
                }
                updateRegistration(6, playerStateTrackCount);
                // A null state or field counts as index 0, which is not -1, so hasTracks is true;
                // only an explicit -1 makes it false.
                if ((playerStateTrackCount != null ? playerStateTrackCount.get() : 0) != -1) {
                    hasTracks = true;
                } else {
                    hasTracks = false;
                }
            } else {
                hasTracks = false;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableBoolean playerStateIsSubtitlesActive;
                if (playerState != null) {
                    playerStateIsSubtitlesActive = playerState.isSubtitlesActive;
                } else {
                    playerStateIsSubtitlesActive = null;
                }
                updateRegistration(7, playerStateIsSubtitlesActive);
                if (playerStateIsSubtitlesActive != null) {
                    playerStateIsSubtitlesActiveValue = playerStateIsSubtitlesActive.get();
                } else {
                    playerStateIsSubtitlesActiveValue = false;
                }
            } else {
                playerStateIsSubtitlesActiveValue = false;
            }
            // 0x700 is slot 8's bit plus the new-state and full-rebind bits.
            long playbackInverseDirtyFlags = dirtyFlags & 0x700L;
            if (playbackInverseDirtyFlags != 0L) {
                ObservableBoolean playerStatePlaybackInverse;
                if (playerState != null) {
                    playerStatePlaybackInverse = playerState.controlsShown;
                } else {
                    playerStatePlaybackInverse = null;
                }
                // Starts as GONE and becomes VISIBLE only when controlsShown is true.
                playbackVisibility = View.GONE;
                updateRegistration(8, playerStatePlaybackInverse);
                boolean playerStatePlaybackInverseValue;
                if (playerStatePlaybackInverse != null) {
                    playerStatePlaybackInverseValue = playerStatePlaybackInverse.get();
                } else {
                    playerStatePlaybackInverseValue = false;
                }
                if (playbackInverseDirtyFlags != 0L) {
                    long flags;
                    long extraFlags;
                    if (playerStatePlaybackInverseValue) {
                        flags = dirtyFlags | 0x4000L;
                        extraFlags = 65536L;
                    } else {
                        flags = dirtyFlags | 0x2000L;
                        extraFlags = 32768L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // Example: controlsShown true makes controlsFrame INVISIBLE and the play, next,
                // previous, rewind frames, info and seek bar VISIBLE; false gives controlsFrame
                // VISIBLE and the others GONE.
                playbackInvisibility = playerStatePlaybackInverseValue ? View.INVISIBLE : View.VISIBLE;
                if (playerStatePlaybackInverseValue) {
                    playbackVisibility = View.VISIBLE;
                }
            } else {
                playbackVisibility = 0;
                playbackInvisibility = 0;
            }
        } else {
            // No tracked bit is set: every value gets a default, and no write below runs.
            playerStateDurationTextValue = null;
            playbackBackground = null;
            playerStateTextValue = null;
            playbackInvisibility = 0;
            playerStateIsSubtitlesActiveValue = false;
            hasTracks = false;
            controlsShownVisibility = 0;
            controlsHiddenVisibility = 0;
            pipFrameVisibility = 0;
            extraFrameVisibility = 0;
            playbackVisibility = 0;
            playerStateShowExtraIconValue = false;
            playerStateCurrentProgressValue = 0;
        }
        // Writes start only after all values are derived; each is gated by the mask that guarded
        // its computation.
        if ((dirtyFlags & 0x610L) != 0L) {
            this.container.setBackground(playbackBackground);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            this.controlsFrame.setVisibility(playbackInvisibility);
            this.nextFrame.setVisibility(playbackVisibility);
            this.playFrame.setVisibility(playbackVisibility);
            this.previousFrame.setVisibility(playbackVisibility);
            this.rewindBackFrame.setVisibility(playbackVisibility);
            this.rewindForwardFrame.setVisibility(playbackVisibility);
            this.playerInfo.setVisibility(playbackVisibility);
            this.seekBar.setVisibility(playbackVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.fullscreenIcon.setVisibility(extraFrameVisibility);
            this.pipFrame.setVisibility(pipFrameVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            BindingAdapters.setVisible(this.subtitlesFrame, playerStateIsSubtitlesActiveValue);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // The cast requires the view in the rewindModeIcon slot to be a TextView.
            TextViewBindingAdapter.setText((TextView) this.rewindModeIcon, playerStateTextValue);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            BindingAdapters.setVisible(this.subtitlesIcon, hasTracks);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.iconView.setVisibility(controlsHiddenVisibility);
            this.progressBar.setVisibility(controlsShownVisibility);
        }
        // Runs after the loading-based visibility write, so when both 0x620 and 0x602 match, this
        // call is the last one to touch iconView.
        if ((dirtyFlags & 0x602L) != 0L) {
            BindingAdapters.setVisible(this.iconView, playerStateShowExtraIconValue);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            SeekBar bar = this.seekBar;
            // An equal value causes no call; for example a bar already at 40 with progress 40 is
            // left as it is.
            if (playerStateCurrentProgressValue != bar.getProgress()) {
                bar.setProgress(playerStateCurrentProgressValue);
            }
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.durationWithProgress, playerStateDurationTextValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 3, the state, is accepted; the object must be a PlayerState2 or the cast throws,
        // and any other id returns false.
        if (3 == variableId) {
            setState((PlayerState2) variable);
            return true;
        }
        return false;
    }
}
