/*
 * Builds the app's dependency graph by hand and runs its network services against a StandInServer
 * started for each test. The nested App is the application Robolectric runs here, so its session
 * provider is a SessionStore over the test's preferences. Sign-in goes through ApiClient with a
 * timestamp fetched first from the tag provider. Later calls go through the graph's repositories.
 * Setup points Environment at the server before building the graph, and teardown clears it before
 * closing the server.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import app.Environment;
import app.bootstrap.SessionStore;
import app.bootstrap.UserStore;
import app.core.network.ApiClient;
import app.course.model.CourseModel;
import app.di.ShareFeature;
import app.di.component.AppComponent;
import app.di.component.ComponentBuilder;
import app.di.network.AppModule;
import app.di.network.ServiceModule;
import app.di.network.ServicesModule;
import app.model.artwork.AuthSession;
import app.model.artwork.PagedResult;
import app.model.artwork.SessionProvider;
import app.network.api.AccountService;
import java.util.HashMap;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.HttpException;
import standin.StandInServer;

/** The app's own Retrofit wiring (AppComponent, ApiClient, AuthInterceptor) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NetworkTest.App.class)
public class NetworkTest {
    /**
     * Robolectric creates this instead of the app's own application; it only has to satisfy
     * ShareFeature, so the share intent is empty.
     */
    public static class App extends Application implements ShareFeature {
        @Override public Intent createShareIntent(Context context) { return new Intent(); }
        @Override public SessionProvider getConfig() { return new SessionStore(this); }
    }

    private StandInServer server;
    private Application app;
    private AppComponent graph;

    @Before
    public void start() throws Exception {
        server = new StandInServer(0);
        Environment.setServer(server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        graph = new AppComponent(new AppModule(app), new ServiceModule(), new ServicesModule(), new ComponentBuilder());
    }

    @After
    public void stop() {
        Environment.setServer(null);
        server.close();
    }

    private AuthSession login(String username, String password) {
        // Login needs the server's auth timestamp, fetched on its own before the client is built.
        long timestamp = graph.getTagProvider().getAuthTimestamp().blockingGet().timestamp;
        AccountService service = new ApiClient(app, timestamp, new UserStore(app).getAccount()).authService;
        HashMap<String, Object> body = new HashMap<>();
        body.put("username", username);
        body.put("password", password);
        return service.login(body).blockingGet();
    }

    @Test
    public void loginGivesATokenThatSignsLaterCalls() {
        AuthSession session = login("ana@example.com", "brushes-2024");
        // More than a day, because SessionStore treats a session as expired one day before its
        // lifetime ends; a one-day session would be stale at once.
        assertTrue(session.getExpiresIn() > 86400);
        new SessionStore(app).saveSession(session);
        assertEquals("ana", graph.getArtworkProvider().getUserData().blockingFirst().getUsername());
    }

    @Test
    public void anExpiredSessionIsRefreshedBeforeTheCall() {
        SessionStore store = new SessionStore(app);
        store.saveSession(login("chloe", "perspective!"));
        String oldToken = new AuthSession(store).getAccessToken();
        // A save time one second after the epoch makes the stored session long expired, whatever
        // its lifetime.
        app.getSharedPreferences("com.obnelia.artstation.learning.session", Context.MODE_PRIVATE).edit()
                .putLong("com.obnelia.artstation.learning.SessionModel.save_time", 1000L).commit();

        // This request must refresh the session first; the test then checks that the token changed
        // and is no longer expired.
        assertEquals("chloe", graph.getArtworkProvider().getUserAuth().blockingFirst().getUsername());
        AuthSession refreshed = new AuthSession(store);
        assertNotEquals(oldToken, refreshed.getAccessToken());
        assertTrue(!store.isSessionExpired(refreshed));
    }

    @Test
    public void twoFactorLoginWaitsForApproval() throws Exception {
        AuthSession pending = login("ben", "sculpt-and-paint");
        // Instead of tokens, this account's login answers with a code and an auth request id that
        // must be approved.
        assertEquals("two_factor_auth_required", pending.code);
        String hashId = graph.getUserRepository().checkAuthRequest(pending.authRequestId).blockingFirst().getHashId();
        HashMap<String, Object> body = new HashMap<>();
        body.put("auth_request_hash_id", hashId);
        try {
            // Approving before the request is accepted must fail with 403; reaching the next line
            // means it did not.
            graph.getSessionManager().approveAuthRequest(body).blockingGet();
            throw new AssertionError("approved before the request was accepted");
        } catch (HttpException e) {
            assertEquals(403, e.code());
        }

        // Accepts the request through the server's own endpoint with a plain OkHttpClient, closing
        // the response so the connection is released.
        new OkHttpClient().newCall(new Request.Builder()
                .url(server.baseUrl() + "/stand-in/auth_requests/" + pending.authRequestId + "/accept")
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        assertEquals("accepted", graph.getUserRepository().checkAuthRequest(pending.authRequestId).blockingFirst().getState());
        assertTrue(!graph.getSessionManager().approveAuthRequest(body).blockingGet().getAccessToken().isEmpty());
    }

    @Test
    public void searchFiltersByLevelAndSoftwareAndPages() {
        HashMap<String, Object> query = new HashMap<>();
        // Levels are given as an array and software ids as a list; the test expects exactly one
        // beginner course using software 1.
        query.put("q", "");
        query.put("levels", new String[] {"beginner"});
        query.put("software_ids", List.of("1"));
        PagedResult<CourseModel> found = graph.getSearchRepository().getCourses(query).blockingFirst();
        assertEquals(1, found.getData().size());
        assertEquals("character-blockout", found.getData().get(0).getSlug());

        query.remove("software_ids");
        query.put("levels", new String[] {"beginner", "intermediate"});
        // Two levels at three per page: the test expects the second page to hold just one course.
        query.put("page", 2);
        query.put("per_page", 3);
        assertEquals(1, graph.getSearchRepository().getCourses(query).blockingFirst().getData().size());
    }

    @Test
    public void aWrongPasswordComesBackAs401WithAMessage() throws Exception {
        try {
            login("ana@example.com", "wrong");
            throw new AssertionError("signed in with a wrong password");
        } catch (HttpException e) {
            assertEquals(401, e.code());
            // string() reads and consumes the error body, which must hold a JSON message field.
            assertTrue(e.response().errorBody().string().contains("\"message\""));
        }
    }
}
