/*
 * Both methods send the identical GET to the state endpoint for a two-factor auth request id, and
 * each emits the parsed Resolution.
 */
package app.network.learning;

import app.net.model.Resolution;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TwoFactorService {

    @GET("api/v2/two_factor_auth/auth_requests/{auth_request_id}/state.json")
    Observable<Resolution> getAuthRequestState(@Path("auth_request_id") String authRequestId);

    @GET("api/v2/two_factor_auth/auth_requests/{auth_request_id}/state.json")
    Observable<Resolution> checkAuthRequest(@Path("auth_request_id") String authRequestId);

}
