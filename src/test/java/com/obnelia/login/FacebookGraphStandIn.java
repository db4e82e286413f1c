package com.obnelia.login;

import android.os.Bundle;

import app.Environment;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * A stand-in for Facebook's Graph host, which can't be had here: a Robolectric shadow of
 * GraphRequest.executeAsync that asks the stand-in server (its /facebook/{path}, e.g. the "me" request
 * answered for the user whose Facebook access token it is) and hands the request's callback the answer:
 * the JSON it read, or the Graph's error it carries (e.g. for a token the server does not know).
 */
@Implements(GraphRequest.class)
public class FacebookGraphStandIn {
    /**
     * The GraphRequest this shadow stands behind; its path, parameters, token and callback drive
     * the call.
     */
    @RealObject
    private GraphRequest request;

    @Implementation
    protected GraphRequestAsyncTask executeAsync() throws Exception {
        HttpUrl.Builder url = HttpUrl.get(Environment.apiUrl() + "/facebook/" + request.getGraphPath()).newBuilder();
        Bundle parameters = request.getParameters();
        for (String key : parameters.keySet()) {
            // Every parameter becomes a query parameter through String.valueOf, so a null value is
            // sent as the text null.
            url.addQueryParameter(key, String.valueOf(parameters.get(key)));
        }
        if (request.getAccessToken() != null) {
            url.addQueryParameter("access_token", request.getAccessToken().getToken());
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url.build()).build()).execute()) {
            String body = response.body().string();
            // A body that is not a JSON object throws here, and the callback is never called.
            JSONObject json = new JSONObject(body);
            // The status code and body go to the SDK wrapped in one object; a null result means
            // the reply counts as a success.
            FacebookRequestError error = FacebookRequestError.checkResponseAndCreateError(
                    new JSONObject().put("code", response.code()).put("body", json), json, null);
            if (request.getCallback() != null) {
                request.getCallback().onCompleted(error == null ? new GraphResponse(request, null, body, json)
                        : new GraphResponse(request, null, error));
            }
        }
        // No task object is handed back; callers get null.
        return null;
    }
}
