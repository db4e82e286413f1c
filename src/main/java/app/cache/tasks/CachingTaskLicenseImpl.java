/*
 * Forwards license renewal for one caching task to the script object under the task's reference.
 * For the task reference of id abc, renew() evaluates that reference followed by .license.renew().
 */
package app.cache.tasks;

import com.valsafen.android.api.cache.CachingTaskLicense;
import com.valsafen.android.api.source.drm.DRMConfiguration;

import com.velsarix.sdk.internal.util.JavaScriptBridge;
import app.event.EventJsonHelper;

public class CachingTaskLicenseImpl implements CachingTaskLicense {
    private JavaScriptBridge javaScript;
    private String javaScriptObjectReference;

    public CachingTaskLicenseImpl(JavaScriptBridge javaScript, String parentTaskReference) {
        this.javaScript = javaScript;
        this.javaScriptObjectReference = parentTaskReference + ".license";
    }

    @Override
    public void renew() {
        String call = (javaScriptObjectReference + ".renew()");
        javaScript.evaluateJs(call, JavaScriptBridge.NOOP_HANDLER);
    }

    @Override
    public void renew(DRMConfiguration drmConfiguration) {
        // The DRM configuration is serialised to JSON and placed directly into the call as its
        // argument literal.
        String json = EventJsonHelper.toJson(drmConfiguration);
        String call = javaScriptObjectReference + ".renew(" + json + ")";
        javaScript.evaluateJs(call, JavaScriptBridge.NOOP_HANDLER);
    }
}
