/*
 * Abstract data-binding base for a video layout that holds a FrameLayout, a player view and the
 * binding of a nested custom player-controls layout. Keeping the nested binding as a field lets
 * code reach the controls' views and state through this binding. The constructor passes the count
 * to the parent and only stores the three references the subclass gives it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.valsafen.android.api.ValsaFenView;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final FrameLayout frameCommonVideo;
    public final ValsaFenView player;
    public final ViewComponentCustomPlayerControlsBinding viewComponentCustomPlayerControls;

    public VideoPlayerBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              FrameLayout frameCommonVideo,
                              ValsaFenView player,
                              ViewComponentCustomPlayerControlsBinding viewComponentCustomPlayerControls) {
        super(bindingComponent, root, localFieldCount);
        this.frameCommonVideo = frameCommonVideo;
        this.player = player;
        this.viewComponentCustomPlayerControls = viewComponentCustomPlayerControls;
    }
}
