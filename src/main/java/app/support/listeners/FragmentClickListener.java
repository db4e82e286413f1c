package app.support.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Click handler of the add-images button: opens the image picker; needs the fragment attached.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final SupportRequestPresenter presenter;

    public final Fragment fragment;

    @Override
    public final void onClick(View it) {
        // Throws when the fragment is not attached to a context.
        fragment.requireContext();
        presenter.getPicker().launch("image/*");
    }

    public FragmentClickListener(SupportRequestPresenter presenter, Fragment fragment) {
        this.presenter = presenter;
        this.fragment = fragment;
    }
}
