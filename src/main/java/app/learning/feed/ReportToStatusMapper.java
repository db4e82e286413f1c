/*
 * Wraps a loaded user account into a LoadedUserProfile feed effect, unchanged, through one shared
 * stateless instance of this mapper.
 */
package app.learning.feed;

import b.d.c.f.a.profile.UserAccount;
import io.reactivex.functions.Function;

public final class ReportToStatusMapper implements Function<UserAccount, FeedStore.Effect> {
    public static final ReportToStatusMapper INSTANCE = new ReportToStatusMapper();

    @Override
    public final FeedStore.Effect apply(UserAccount account) {
        return new FeedStore.Effect.LoadedUserProfile(account);
    }
}
