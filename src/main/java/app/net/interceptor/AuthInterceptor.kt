/*
 * Adds auth, signing and User-Agent headers to each outgoing request and recovers from an expired
 * or rejected access token. intercept runs under a lock on the interceptor. It reads the session
 * from tokenStore, then adds either the bearer token or, if the token has expired, a freshly
 * refreshed one. It then applies the signer's headers and sends the request. On a 401 it calls
 * refreshSession, which performs the refresh call on its own client, saves the new session and
 * rewrites the caller's builder, and the request is retried once. If the refresh fails, tokenStore
 * is told and a log-out broadcast is sent. tokenStore must be assigned before the first request.
 */
package app.net.interceptor

import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.model.artwork.AuthSession
import app.model.artwork.SessionProvider
import app.net.receiver.ApiConfig
import app.net.receiver.RequestSigner
import app.net.receiver.api.AuthService
import app.net.receiver.api.ServerConfig
import app.di.ContextProvider
import com.google.gson.GsonBuilder
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthInterceptor @JvmOverloads constructor(
        apiConfig: ServerConfig?,
        userAgentKey: String?,
        clientVersion: String?,
        ts: Long,
        configProvider: ApiConfig,
        contextProvider: ContextProvider
) : Interceptor {

    /**
     * Built from apiConfig; its config.apiUrl is the base URL for refresh calls, and
     * initAuthParams supplies signing headers for both normal and refresh requests.
     */
    val authHelper: RequestSigner = RequestSigner(apiConfig)
    /**
     * Used only to get a Context for the log-out broadcast; when null, no broadcast is sent.
     */
    private var contextProvider: ContextProvider? = contextProvider
    /**
     * Built once at construction; the client id is put into the User-Agent on every request.
     */
    private val userAgent: String = String.format(Locale.US, "%s/%s (build:%s; Android:%s) %s",
            userAgentKey, configProvider.clientId(), "2022.08.03.11.09.11", Build.VERSION.RELEASE,
            clientVersion)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException on the first
     * intercepted request.
     */
    lateinit var tokenStore: SessionProvider
    init {
        authHelper.timestamp = ts
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The lock is held across chain.proceed and any refresh, so requests through one
        // interceptor run one at a time.
        synchronized(this) {
            var authSession: AuthSession
            val originalRequest = chain.request()
            val builder = originalRequest.newBuilder()


            // The session is rebuilt from the store on every request, so a token saved by an
            // earlier refresh is picked up here.
            authSession = AuthSession(tokenStore)
            tokenStore.attachSession(authSession)
            // With an invalid session, no Authorization header is added, but the request is still
            // signed and sent.
            if (tokenStore.isSessionValid(authSession)) {
                //check that authSession hasn't expired yet
                if (!tokenStore.isSessionExpired(authSession)) {
                    builder.header("Authorization", "Bearer " + authSession.accessToken)
                    builder.header("User-Agent", userAgent)
                } else {
                    // An expired token is refreshed before sending, and the new token goes into
                    // the Authorization header.
                    refreshSession(builder, authSession)
                }
            }

            //overwrite rest of the headers
            val signHeaders = authHelper.initAuthParams() as HashMap<String, String>
            // header() replaces any existing value, so a signer header with the same name
            // overrides one set above.
            for (headerKey in signHeaders.keys) {
                if (signHeaders.containsKey(headerKey))
                    builder.header(headerKey, signHeaders.get(headerKey)!!)
            }
            // Set last so it wins over any User-Agent the signer might have supplied.
            builder.header("User-Agent", userAgent)

            var response = chain.proceed(builder.build())
            // A 401 on a valid session triggers one refresh attempt; once it succeeds the request
            // is made again with the new token.
            if (tokenStore.isSessionValid(authSession) && !response.isSuccessful && response.code() == 401) {
                //if it's not possible to refresh authSession
                if (refreshSession(builder, authSession)) {
                    // The 401 response is closed before the retry so its connection is released.
                    response.close()
                    // The builder now carries the new token from refreshSession; the retry's
                    // result is returned even if it fails again.
                    response = chain.proceed(builder.build())
                } else {
                    // Reentrant: this thread already holds the same monitor.
                    synchronized(this) {
                        tokenStore.onSessionChanged(authSession)
                        contextProvider?.run {context.let {
                            // This action is the one LogoutReceiver handles; the 401 response is
                            // still returned to the caller.
                            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("com.obnelia.net.log_out"))
                        }}
                    }
                }
            }
            return response
        }
    }

    /**
     * Returns true only when the refresh call succeeds and the new session is saved and written
     * into builder. A non-2xx reply or an IOException gives false, while other exceptions, such as
     * a JSON parse error, reach the caller.
     */
    private fun refreshSession(builder: Request.Builder, authSession: AuthSession): Boolean {
        var response: Response
        var client: OkHttpClient
        var authService: AuthService
        var refreshSessionRealization: retrofit2.Call<AuthSession>
        var requestBuilder: Request.Builder

        try {
            // A fresh client per refresh, without this interceptor, so the refresh call does not
            // pass through intercept again.
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.readTimeout(60, TimeUnit.SECONDS)
            client = clientBuilder.build()
            val authNetGson = GsonBuilder().create()
            authService = Retrofit.Builder()
                    .client(client)
                    .baseUrl(authHelper.config.apiUrl + "/")
                    .addConverterFactory(GsonConverterFactory.create(authNetGson))
                    .build()
                    .create(AuthService::class.java)

            //init refresh authSession request
            refreshSessionRealization = authService.refreshToken(authSession.refreshToken)
            // The Retrofit call is used only to build the request; it is copied into a plain
            // builder so signing headers can be added and it can be run on client directly.
            requestBuilder = refreshSessionRealization.request().newBuilder()

            //attach signer information
            requestBuilder.url(refreshSessionRealization.request().url())
            requestBuilder.method(refreshSessionRealization.request().method(),
                    refreshSessionRealization.request().body())

            val signHeaders = authHelper.initAuthParams() as HashMap<String, String>
            for (headerKey in signHeaders.keys) {
                if (signHeaders.containsKey(headerKey))
                    requestBuilder.header(headerKey, signHeaders.get(headerKey)!!)
            }

            //perform request to update authSession
            response = client.newCall(requestBuilder.build()).execute()

            if (response.isSuccessful) {
                val resultJson = response.body()!!

                val newSessionToken = authNetGson.fromJson(resultJson.charStream(), AuthSession::class.java)
                //set saved time when session where got as well
                newSessionToken.savedTimeMillis = System.currentTimeMillis()
                tokenStore.saveSession(newSessionToken)
                //update request builder using new authSession
                builder.header("Authorization", "Bearer " + newSessionToken.accessToken)
                builder.header("User-Agent", userAgent)
                return true
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }
}
