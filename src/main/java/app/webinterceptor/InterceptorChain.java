/*
 * Tries a list of interceptors in order and returns the first non-null response, so an earlier
 * interceptor shadows later ones for any request both would handle.
 */
package app.webinterceptor;

import com.valsafen.android.internal.util.webinterceptor.WebInterceptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InterceptorChain implements WebInterceptor {

    private List<WebInterceptor> webInterceptors;

    public InterceptorChain(WebInterceptor... interceptors) {
        this.webInterceptors = new ArrayList<>(Arrays.asList(interceptors));
    }

    /**
     * Added interceptors go after those given to the constructor, so they are consulted last.
     */
    public void addInterceptor(WebInterceptor interceptor) {
        this.webInterceptors.add(interceptor);
    }

    @Override
    public WebResponse shouldInterceptRequest(WebRequest request) {
        for (WebInterceptor interceptor : this.webInterceptors) {
            WebResponse response = interceptor.shouldInterceptRequest(request);
            if (response != null) {
                return response;
            }
        }
        return null;
    }
}
