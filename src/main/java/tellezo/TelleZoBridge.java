/*
 * Exposes one built content-protection integration to JavaScript. Each certificate or license
 * request or response arrives as JSON, becomes a Request or Response object, and is passed to the
 * integration together with a callback. Every callback reports back through the shared
 * CallbackHandler under the callbackId JavaScript supplied, so the JS side can match the answer to
 * its pending call. Request callbacks can answer with bytes or with a modified request, tagged
 * with a label. Response callbacks answer only with bytes and carry no label.
 */
package tellezo;

import android.util.Base64;
import android.webkit.JavascriptInterface;

import app.event.EventJsonHelper;
import errors.CallbackHandler;
import errors.ErrorCode;

import com.valsafen.android.api.tellezo.CertificateRequestCallback;
import com.valsafen.android.api.tellezo.CertificateResponseCallback;
import com.valsafen.android.api.tellezo.TelleZoIntegration;
import com.valsafen.android.api.tellezo.LicenseRequestCallback;
import com.valsafen.android.api.tellezo.LicenseResponseCallback;
import com.valsafen.android.api.tellezo.Request;
import com.valsafen.android.api.tellezo.Response;

public class TelleZoBridge {

    private final TelleZoIntegration integration;

    private final CallbackHandler callbackHandler;

    public TelleZoBridge(TelleZoIntegration integration, CallbackHandler callbackHandler) {
        this.integration = integration;
        this.callbackHandler = callbackHandler;
    }


    /**
     * JavaScript calls this to ask the integration for a server certificate request.
     */
    @JavascriptInterface
    public void onCertificateRequest(String request, final int callbackId){
        Request actualRequest = EventJsonHelper.fromJson(request,Request.class);
        integration.onCertificateRequest(actualRequest,new CertificateRequestCallback(){
            @Override
            public void respond(byte[] certificateBytes) {
                // Flag 0 is Base64.DEFAULT, so the encoded text is padded and wrapped with
                // newlines every 76 characters.
                callbackHandler.reportResult(callbackId,"certificate",Base64.encodeToString(certificateBytes,0));
            }

            @Override
            public void request(Request newRequest) {
                // A replacement request goes back as JSON under the "request" label rather than as
                // bytes.
                callbackHandler.reportResult(callbackId,"request",EventJsonHelper.toJson(newRequest));
            }

            @Override
            public void error(Throwable e) {
                // Every error is reported as ErrorCode.UNKNOWN; the message is null for throwables
                // created without one.
                callbackHandler.reportError(callbackId, ErrorCode.UNKNOWN,e.getMessage());
            }
        });
    }

    @JavascriptInterface
    public void onCertificateResponse(String response, final int callbackId){
        Response actualResponse = EventJsonHelper.fromJson(response,Response.class);
        integration.onCertificateResponse(actualResponse,new CertificateResponseCallback(){
            @Override
            public void respond(byte[] certificateBytes) {
                // No label is passed here, unlike the request path, since this callback can only
                // answer with bytes.
                callbackHandler.reportResult(callbackId,Base64.encodeToString(certificateBytes,0));
            }

            @Override
            public void error(Throwable e) {
                callbackHandler.reportError(callbackId, ErrorCode.UNKNOWN,e.getMessage());
            }
        });
    }

    @JavascriptInterface
    public void onLicenseRequest(String request, final int callbackId) {
        Request actualRequest = EventJsonHelper.fromJson(request, Request.class);
        // This has the same shape as the certificate request path, but bytes are labelled
        // "license".
        integration.onLicenseRequest(actualRequest, new LicenseRequestCallback(){
            @Override
            public void respond(byte[] licenseBytes) {
                callbackHandler.reportResult(callbackId,"license",Base64.encodeToString(licenseBytes,0));
            }

            @Override
            public void request(Request newRequest) {
                callbackHandler.reportResult(callbackId,"request",EventJsonHelper.toJson(newRequest));
            }

            @Override
            public void error(Throwable e) {
                callbackHandler.reportError(callbackId, ErrorCode.UNKNOWN,e.getMessage());
            }
        });
    }

    @JavascriptInterface
    public void onLicenseResponse(String response, final int callbackId) {
        Response actualResponse = EventJsonHelper.fromJson(response, Response.class);
        // This mirrors onCertificateResponse: bytes are reported without a label, and errors are
        // reported as UNKNOWN.
        integration.onLicenseResponse(actualResponse, new LicenseResponseCallback(){
            @Override
            public void respond(byte[] licenseBytes) {
                callbackHandler.reportResult(callbackId,Base64.encodeToString(licenseBytes,0));
            }

            @Override
            public void error(Throwable e) {
                callbackHandler.reportError(callbackId, ErrorCode.UNKNOWN,e.getMessage());
            }
        });
    }
}
