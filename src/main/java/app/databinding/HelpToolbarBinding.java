/*
 * Abstract base that holds a help toolbar's views as final fields: action and back frames, a
 * custom title, a send text view and the toolbar ConstraintLayout. A subclass constructor supplies
 * each one after mapping. It has no variables and no binding logic of its own, so subclasses carry
 * the whole binding cycle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HelpToolbarBinding extends ViewDataBinding {
    public final FrameLayout actionsFrame;
    public final FrameLayout backFrame;
    public final AppCompatTextView customTitle;
    public final TextView sendText;
    public final ConstraintLayout toolbar;

    public HelpToolbarBinding(Object component, View rootView, int localFieldCount, FrameLayout frameActions, FrameLayout frameBack, ImageView ivBack, ConstraintLayout toolbar, AppCompatTextView tvCustomTitle, TextView tvSend) {
        super(component, rootView, localFieldCount);
        this.actionsFrame = frameActions;
        this.backFrame = frameBack;
        this.toolbar = toolbar;
        this.customTitle = tvCustomTitle;
        this.sendText = tvSend;
    }
}
