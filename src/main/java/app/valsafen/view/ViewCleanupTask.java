/*
 * Removes the player views and destroys the web view captured at release, on the main thread where
 * release posts it. The frame layout is read through ValsaFenWebView.getFrameLayout and is cleared
 * only if the view was built with one.
 */
package app.valsafen.view;

import android.view.ViewGroup;

import com.valsafen.android.internal.webview.CustomWebView;

public class ViewCleanupTask implements Runnable {
    public final ValsaFenWebView valsaFenWebView;
    public final ViewGroup playerContainer;
    public final CustomWebView toBeDestroyedWebView;

    public ViewCleanupTask(ValsaFenWebView valsaFenWebView, ViewGroup playerContainer, CustomWebView toBeDestroyedWebView) {
        this.valsaFenWebView = valsaFenWebView;
        this.playerContainer = playerContainer;
        this.toBeDestroyedWebView = toBeDestroyedWebView;
    }

    @Override
    public void run() {
        playerContainer.removeAllViews();
        if (ValsaFenWebView.getFrameLayout(valsaFenWebView) != null) {
            ValsaFenWebView.getFrameLayout(valsaFenWebView).removeAllViews();
        }
        toBeDestroyedWebView.onDestroy();
    }
}
