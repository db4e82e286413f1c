package app.di.component;

import app.model.artwork.SessionProvider;
import app.network.api.AccountService;
import app.network.learning.GoogleAuthService;
import app.network.learning.LearningService;
import app.network.learning.TwoFactorService;
import app.network.learning.UserDataService;

/**
 * Getter names do not match their return types, so go by the type. getSessionManager and getConfig
 * both return AccountService, but from different Retrofit instances.
 */
public interface AppGraph {
    UserDataService getArtworkProvider();
    GoogleAuthService getTagProvider();
    AccountService getSessionManager();
    SessionProvider getConfig2();
    AccountService getConfig();

    TwoFactorService getUserRepository();
    LearningService getSearchRepository();

    // The names callers use for the services above.

    default AccountService usrApiService() {
        return getConfig();
    }

    default SessionProvider sessionProvider() {
        return getConfig2();
    }

    default UserDataService userDataService() {
        return getArtworkProvider();
    }

    default UserDataService getUserDataService() {
        return getArtworkProvider();
    }

    default LearningService getLearningService() {
        return getSearchRepository();
    }

    default LearningService learningService() {
        return getSearchRepository();
    }

    default LearningService provideLearningService() {
        return getSearchRepository();
    }
}
