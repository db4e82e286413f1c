/*
 * Abstract binding base for a start screen that keeps only its bottom navigation view; the
 * constructor hands the first three arguments to ViewDataBinding and stores navigation as a public
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The baseContent argument is accepted but not stored; only the navigation view is kept.
 */
public abstract class FragmentStartingBinding extends ViewDataBinding {

    public final BottomNavigationView navigation;

    public FragmentStartingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout baseContent, BottomNavigationView navigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigation = navigation;
    }
}
