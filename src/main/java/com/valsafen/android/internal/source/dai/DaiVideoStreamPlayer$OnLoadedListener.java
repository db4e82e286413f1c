/*
 * Callback that receives one String plus a list of String-to-String maps through onLoaded.
 */
package com.valsafen.android.internal.source.dai;

import java.util.HashMap;
import java.util.List;

public interface DaiVideoStreamPlayer$OnLoadedListener {
    void onLoaded(String str, List<HashMap<String, String>> list);
}
