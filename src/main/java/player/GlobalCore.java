package player;

import android.content.Context;

import app.valsafen.view.ValsaFenWebView;

/**
 * Exists to call the WebView constructor with no context or settings.
 */
public class GlobalCore extends ValsaFenWebView {

    private Context context;

    protected GlobalCore(){
        super(null, null, null,null,null,false);
    }

}
