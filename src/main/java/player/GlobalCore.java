package player;

import android.content.Context;

import app.valsafen.view.ValsaFenWebView;

/**
 * The global-only page, with no holder, frame or settings, that holds the cache helper.
 */
public class GlobalCore extends ValsaFenWebView {

    private Context context;

    protected GlobalCore(Context context){
        super(null, null, context,null,null,true);
    }

}
