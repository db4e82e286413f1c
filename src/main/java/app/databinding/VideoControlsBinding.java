/*
 * Drives a player controls overlay from a PlayerState2. During executeBindings, eleven observable
 * fields of the state are registered through updateRegistration. Each later change comes back
 * through onFieldChange, whose handler sets one dirty bit and lets the framework schedule a
 * rebind. executeBindings snapshots and clears the flags, recomputes only the values whose masks
 * meet them, then writes visibility, background, text, seek progress and selected states to the
 * views. setState sets bit 2048, which every mask includes, so all fields are re-read and
 * re-registered against the new object.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.obnelia.artstation.learning.R;

import learning.util.BindingAdapters;
import app.databinding.RewindControlsBinding;
import app.player.events.PlayerStateVisibility;
import app.player.events.PlayerState2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds the landscape player controls layout to a PlayerState2. Bits 0 to 10 of mDirtyFlags track the eleven
 * observed fields, 2048 the PlayerState2 variable and 4096 a full rebind; higher bits are only set
 * inside executeBindings() and never read.
 */
public class VideoControlsBinding extends ViewComponentCustomPlayerControlsBinding {
    /**
     * Views without a binding tag are found by id and placed in slots 23 to 36, after the tagged
     * views in slots 0 to 22.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Kept in this class rather than the superclass; executeBindings sets both its visibility
     * (from loading) and its selected state (from rewindSelected).
     */
    public final AppCompatImageView rewindIcon;

    static {
        sViewsWithIds.put(R.id.view_component_rewinding, 23);
        sViewsWithIds.put(R.id.group_short_info, 24);
        sViewsWithIds.put(R.id.frame_overlay, 25);
        sViewsWithIds.put(R.id.guideline_top, 26);
        sViewsWithIds.put(R.id.left_side_vertical, 27);
        sViewsWithIds.put(R.id.right_side_vertical, 28);
        sViewsWithIds.put(R.id.frame_chromecast, 29);
        sViewsWithIds.put(R.id.media_route_button, 30);
        sViewsWithIds.put(R.id.ll_tools, 31);
        sViewsWithIds.put(R.id.frame_rewind_mode, 32);
        sViewsWithIds.put(R.id.frame_fullscreen, 33);
        sViewsWithIds.put(R.id.ll_screen, 34);
        sViewsWithIds.put(R.id.frame_behaviour_left_side, 35);
        sViewsWithIds.put(R.id.frame_behaviour_right_side, 36);
    }

    public VideoControlsBinding(DataBindingComponent bindingComponent, View view) {
        // 37 slots: tagged views at 0 to 22 and the id-mapped views at 23 to 36.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, sViewsWithIds));
    }

    private VideoControlsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 11 is the number of observable fields tracked through updateRegistration(0..10, ...). Slot 23 is an
        // included layout and may be absent, so its binding is null in that case.
        super(bindingComponent, view, 11, (ConstraintLayout) bindings[1], (FrameLayout) bindings[35], (FrameLayout) bindings[36], (FrameLayout) bindings[29], (FrameLayout) bindings[4], (FrameLayout) bindings[33], (FrameLayout) bindings[14], (FrameLayout) bindings[22], (FrameLayout) bindings[25], (FrameLayout) bindings[6], (FrameLayout) bindings[10], (FrameLayout) bindings[8], (FrameLayout) bindings[9], (FrameLayout) bindings[13], (FrameLayout) bindings[32], (FrameLayout) bindings[19], (Group) bindings[24], (Guideline) bindings[26], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[21], (AppCompatImageView) bindings[7], (View) bindings[18], (AppCompatImageView) bindings[20], (Guideline) bindings[27], (FrameLayout) bindings[0], (ConstraintLayout) bindings[34], (LinearLayout) bindings[31], (MediaRouteButton) bindings[30], (LinearLayout) bindings[16], (ProgressBar) bindings[11], (Guideline) bindings[28], (SeekBar) bindings[15], (AppCompatTextView) bindings[3], (View) bindings[17], (AppCompatTextView) bindings[2], bindings[23] != null ? RewindControlsBinding.bind((View) bindings[23]) : null);
        // All bits set so the first pass through executeBindings() treats every expression as dirty.
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.closeFrame.setTag(null);
        this.nextFrame.setTag(null);
        this.controlsFrame.setTag(null);
        this.pipFrame.setTag(null);
        this.playFrame.setTag(null);
        this.previousFrame.setTag(null);
        this.rewindBackFrame.setTag(null);
        this.rewindForwardFrame.setTag(null);
        this.subtitlesFrame.setTag(null);
        this.closeIcon.setTag(null);
        this.fullscreenIcon.setTag(null);
        this.pipIcon.setTag(null);
        this.rewindModeIcon.setTag(null);
        this.subtitlesIcon.setTag(null);
        this.playerFrame.setTag(null);
        // Slot 12 is not passed to the superclass, so it is cast and stored in this class's own
        // field here.
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[12];
        this.rewindIcon = appCompatImageView;
        appCompatImageView.setTag(null);
        this.playerInfo.setTag(null);
        this.progressBar.setTag(null);
        this.seekBar.setTag(null);
        this.chapterText.setTag(null);
        this.durationWithProgress.setTag(null);
        this.courseNameText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 4096 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setState(PlayerState2 player) {
        this.mPlayerState = player;
        synchronized (this) {
            // 2048 is part of every mask in executeBindings, so a new state refreshes each view
            // and moves each registration onto the new object's fields.
            this.mDirtyFlags |= 2048;
        }
        // Property id 3 matches the id accepted by setVariable.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; a change reported during the pass sets new bits
            // for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PlayerState2 player = this.mPlayerState;
        boolean rewindSelected;
        int subtitlesVisibility;
        int pipVisibility;
        int progress;
        int rewindIconVisibility;
        int controlsFrameVisibility;
        String courseName;
        int progressBarVisibility;
        SpannableString spannableString;
        boolean subtitlesSelected;
        int controlsVisibility;
        boolean fullscreen;
        String rewindModeText;
        Drawable drawable;
        String chapterName;
        // 8191 covers bits 0 to 12, so any field, state or full-rebind bit enters this block;
        // otherwise every value takes its default in the else branch.
        if ((dirtyFlags & 8191) != 0) {
            // Each mask is 4096 + 2048 plus one field bit: 6145 = 4096 + 2048 + 1, so the course
            // name is re-read on a full rebind, on a new state, or when field 0 changes.
            if ((dirtyFlags & 6145) != 0) {
                // With no state the field is null; updateRegistration with null drops the old
                // listener and the text becomes null.
                ObservableField courseNameField = player != null ? player.courseName : null;
                // L registers this binding on the field under local id 0, so later changes to the
                // field arrive in onFieldChange() as case 0.
                updateRegistration(0, courseNameField);
                if (courseNameField != null) {
                    courseName = (String) courseNameField.get();
                } else {
                    courseName = null;
                }
            } else {
                courseName = null;
            }
            if ((dirtyFlags & 6146) != 0) {
                ObservableField rewindModeField = player != null ? player.rewindModeText : null;
                updateRegistration(1, rewindModeField);
                if (rewindModeField != null) {
                    rewindModeText = (String) rewindModeField.get();
                } else {
                    rewindModeText = null;
                }
            } else {
                rewindModeText = null;
            }
            if ((dirtyFlags & 6148) != 0) {
                ObservableBoolean rewindSelectedField = player != null ? player.rewindSelected : null;
                updateRegistration(2, rewindSelectedField);
                if (rewindSelectedField != null) {
                    rewindSelected = rewindSelectedField.get();
                } else {
                    rewindSelected = false;
                }
            } else {
                rewindSelected = false;
            }
            // 7168 = 1024 + 2048 + 4096: pip visibility reads controlsShown, so a change in that
            // field (id 10) refreshes pip and subtitles visibility as well as the source bits.
            if ((dirtyFlags & 7168) != 0) {
                // Picture-in-picture controls are only shown below API 31
                boolean pipAvailable = player != null && player.controlsShown.get() && Build.VERSION.SDK_INT < 31;
                if ((dirtyFlags & 7168) != 0) {
                    dirtyFlags |= pipAvailable ? 16384 : 8192;
                }
                // Subtitles visibility comes from PlayerStateVisibility using the whole state and
                // is refreshed only with the 7168 group, so a change to subtitleIndex alone (bit
                // 256) does not update it.
                subtitlesVisibility = PlayerStateVisibility.getSubtitlesVisibility(player);
                // 0 and 8 are View.VISIBLE and View.GONE. E.g. with controls shown, API 30 gives
                // pipVisibility 0 and API 31 gives 8.
                if (pipAvailable) {
                    pipVisibility = 0;
                } else {
                    pipVisibility = 8;
                }
            } else {
                // The writes that read these defaults sit under the same 7168 mask, so they do not
                // run on this path.
                pipVisibility = 0;
                subtitlesVisibility = 0;
            }
            if ((dirtyFlags & 6152) != 0) {
                ObservableField durationField = player != null ? player.durationWithProgress : null;
                updateRegistration(3, durationField);
                if (durationField != null) {
                    // The cast requires the field to hold a SpannableString or null.
                    spannableString = (SpannableString) durationField.get();
                } else {
                    spannableString = null;
                }
            } else {
                spannableString = null;
            }
            if ((dirtyFlags & 6160) != 0) {
                ObservableField chapterNameField = player != null ? player.chapterName : null;
                updateRegistration(4, chapterNameField);
                if (chapterNameField != null) {
                    chapterName = (String) chapterNameField.get();
                } else {
                    chapterName = null;
                }
            } else {
                chapterName = null;
            }
            if ((dirtyFlags & 6176) != 0) {
                ObservableInt progressField = player != null ? player.progress : null;
                updateRegistration(5, progressField);
                if (progressField != null) {
                    progress = progressField.get();
                } else {
                    progress = 0;
                }
            } else {
                progress = 0;
            }
            if ((dirtyFlags & 6208) != 0) {
                // This is the same controlsShown field that is registered again under id 10.
                // Registering it here under id 6 makes its changes also set bit 64, which
                // refreshes the background.
                ObservableBoolean backgroundField = player != null ? player.controlsShown : null;
                updateRegistration(6, backgroundField);
                boolean showBackground;
                if (backgroundField != null) {
                    showBackground = backgroundField.get();
                } else {
                    showBackground = false;
                }
                if ((dirtyFlags & 6208) != 0) {
                    dirtyFlags |= showBackground ? 4194304 : 2097152;
                }
                if (showBackground) {
                    // AppCompatResources resolves the drawable, including vector drawables, from
                    // the container's context.
                    drawable = AppCompatResources.getDrawable(this.container.getContext(), R.drawable.bg_player);
                } else {
                    drawable = null;
                }
            } else {
                drawable = null;
            }
            if ((dirtyFlags & 6272) != 0) {
                ObservableBoolean loadingField = player != null ? player.loading : null;
                updateRegistration(7, loadingField);
                boolean loading;
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
                if ((dirtyFlags & 6272) != 0) {
                    dirtyFlags |= loading ? 16777216 : 8388608;
                }
                // Loading switches the two views in opposite directions: loading true gives the
                // progress bar 0 (visible) and the rewind icon 8 (gone); false gives the reverse.
                boolean notLoading = !loading;
                progressBarVisibility = loading ? 0 : 8;
                if ((dirtyFlags & 6272) != 0) {
                    dirtyFlags |= notLoading ? 1048576 : 524288;
                }
                rewindIconVisibility = notLoading ? 0 : 8;
            } else {
                rewindIconVisibility = 0;
                progressBarVisibility = 0;
            }
            if ((dirtyFlags & 6400) != 0) {
                // With no state the index defaults to 0, which is not -1, so the subtitles icon is
                // marked selected.
                ObservableInt subtitleIndexField = player != null ? player.subtitleIndex : null;
                updateRegistration(8, subtitleIndexField);
                // -1 means no subtitle track is selected
                subtitlesSelected = (subtitleIndexField != null ? subtitleIndexField.get() : 0) != -1;
            } else {
                subtitlesSelected = false;
            }
            if ((dirtyFlags & 6656) != 0) {
                ObservableBoolean fullscreenField = player != null ? player.fullscreen : null;
                updateRegistration(9, fullscreenField);
                if (fullscreenField != null) {
                    fullscreen = fullscreenField.get();
                } else {
                    fullscreen = false;
                }
            } else {
                fullscreen = false;
            }
            if ((dirtyFlags & 7168) != 0) {
                // Because of the second registration, one controlsShown change sets both bit 64
                // (background) and bit 1024 (visibility).
                ObservableBoolean controlsShownField = player != null ? player.controlsShown : null;
                updateRegistration(10, controlsShownField);
                boolean controlsShown;
                if (controlsShownField != null) {
                    controlsShown = controlsShownField.get();
                } else {
                    controlsShown = false;
                }
                if ((dirtyFlags & 7168) != 0) {
                    dirtyFlags = controlsShown ? dirtyFlags | 65536 | 262144 : dirtyFlags | 32768 | 131072;
                }
                // When controls are shown, controlsFrame becomes INVISIBLE (4) and keeps its
                // layout space while the control views become VISIBLE (0); when they are hidden,
                // controlsFrame is VISIBLE and the controls are GONE (8).
                controlsFrameVisibility = controlsShown ? 4 : 0;
                controlsVisibility = controlsShown ? 0 : 8;
            } else {
                controlsFrameVisibility = 0;
                controlsVisibility = 0;
            }
        } else {
            // Reached only when no bit 0 to 12 is set. Every write below is masked within those
            // bits, so none runs, and these defaults only satisfy Java's definite-assignment rule.
            drawable = null;
            chapterName = null;
            rewindModeText = null;
            spannableString = null;
            courseName = null;
            fullscreen = false;
            subtitlesSelected = false;
            rewindIconVisibility = 0;
            progressBarVisibility = 0;
            rewindSelected = false;
            controlsVisibility = 0;
            pipVisibility = 0;
            subtitlesVisibility = 0;
            progress = 0;
            controlsFrameVisibility = 0;
        }
        if ((dirtyFlags & 6208) != 0) {
            // A null drawable removes the background while controls are hidden.
            this.container.setBackground(drawable);
        }
        if ((dirtyFlags & 7168) != 0) {
            this.closeFrame.setVisibility(controlsVisibility);
            this.nextFrame.setVisibility(controlsVisibility);
            this.controlsFrame.setVisibility(controlsFrameVisibility);
            this.playFrame.setVisibility(controlsVisibility);
            this.previousFrame.setVisibility(controlsVisibility);
            this.rewindBackFrame.setVisibility(controlsVisibility);
            this.rewindForwardFrame.setVisibility(controlsVisibility);
            this.closeIcon.setVisibility(controlsVisibility);
            this.playerInfo.setVisibility(controlsVisibility);
            this.seekBar.setVisibility(controlsVisibility);
            this.chapterText.setVisibility(controlsVisibility);
            this.courseNameText.setVisibility(controlsVisibility);
        }
        // Same trigger as the block above, but the pip and subtitles views take their own
        // visibility values.
        if ((dirtyFlags & 7168) != 0) {
            this.pipFrame.setVisibility(pipVisibility);
            this.subtitlesFrame.setVisibility(subtitlesVisibility);
            this.pipIcon.setVisibility(pipVisibility);
        }
        if ((dirtyFlags & 6656) != 0) {
            BindingAdapters.bindState(this.fullscreenIcon, fullscreen);
        }
        if ((dirtyFlags & 6146) != 0) {
            // rewindModeIcon is cast to AppCompatTextView so it can receive the rewind mode text.
            TextViewBindingAdapter.setText((AppCompatTextView) this.rewindModeIcon, rewindModeText);
        }
        if ((dirtyFlags & 6400) != 0) {
            BindingAdapters.bindState(this.subtitlesIcon, subtitlesSelected);
        }
        if ((dirtyFlags & 6272) != 0) {
            this.rewindIcon.setVisibility(rewindIconVisibility);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        // rewindIcon is written by two groups: its visibility from loading (6272) and its selected
        // state from rewindSelected (6148).
        if ((dirtyFlags & 6148) != 0) {
            BindingAdapters.bindState(this.rewindIcon, rewindSelected);
        }
        if ((dirtyFlags & 6176) != 0) {
            SeekBar bar = this.seekBar;
            // Writes only when the value differs, e.g. progress 40 on a bar already at 40 leaves
            // the bar untouched.
            if (progress != bar.getProgress()) {
                bar.setProgress(progress);
            }
        }
        if ((dirtyFlags & 6160) != 0) {
            TextViewBindingAdapter.setText(this.chapterText, chapterName);
        }
        if ((dirtyFlags & 6152) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.durationWithProgress, spannableString);
        }
        if ((dirtyFlags & 6145) != 0) {
            TextViewBindingAdapter.setText(this.courseNameText, courseName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 alone is in every mask, so the next pass recomputes all values while
            // mPlayerState stays as it is.
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings, and each handler sets
        // bit 1 << id; e.g. id 5 sets 32 and id 10 sets 1024.
        switch (localFieldId) {
            case 0:
                return onChangeCourseName((ObservableField) object, fieldId);
            case 1:
                return onChangeRewindModeText((ObservableField) object, fieldId);
            case 2:
                return onChangeRewindSelected((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDurationWithProgress((ObservableField) object, fieldId);
            case 4:
                return onChangeChapterName((ObservableField) object, fieldId);
            case 5:
                return onChangeProgress((ObservableInt) object, fieldId);
            case 6:
                return onChangeControlsShownBackground((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeSubtitleIndex((ObservableInt) object, fieldId);
            case 9:
                return onChangeFullscreen((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeControlsShownVisibility((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeChapterName(ObservableField chapterNameField, int fieldId) {
        // fieldId 0 means the whole observable changed. Other ids return false, so no rebind is
        // scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeDurationWithProgress(ObservableField durationField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSubtitleIndex(ObservableInt subtitleIndexField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeProgress(ObservableInt progressField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeCourseName(ObservableField courseNameField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRewindModeText(ObservableField rewindModeField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeRewindSelected(ObservableBoolean rewindSelectedField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 64 refreshes only the container background; the handler for id 10 sets 1024 for the
     * visibility writes.
     */
    private boolean onChangeControlsShownBackground(ObservableBoolean controlsShownField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeLoading(ObservableBoolean loadingField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeFullscreen(ObservableBoolean fullscreenField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onChangeControlsShownVisibility(ObservableBoolean controlsShownField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the property id notified by setState; other ids return false.
        if (3 == variableId) {
            setState((PlayerState2) variable);
            return true;
        }
        return false;
    }
}
