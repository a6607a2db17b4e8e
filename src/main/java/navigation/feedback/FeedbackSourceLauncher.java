/*
 * When invoked, launches the feedback list for one user through the feedback list navigator held
 * by the given navigators. It returns whatever that launch returns. The user name, rating and
 * navigators are fixed at construction.
 */
package navigation.feedback;

import app.inject.ScopedProvider;

import fr.ixvator.features.feedbacklist.model.Source;
import fr.ixvator.features.feedbacklist.model.UserInfo;

import tracking.AnalyticsTracker;

import kotlin.jvm.functions.Function0;

public final class FeedbackSourceLauncher implements Function0 {
    public final ZalvaVikNavigators source;
    public final String userName;
    public final float rating;

    public FeedbackSourceLauncher(ZalvaVikNavigators source, String userName, float rating) {
        this.source = source;
        this.userName = userName;
        this.rating = rating;
    }

    @Override
    public final Object invoke() {
        ZalvaVikNavigators navigators = this.source;
        // The float rating is boxed to a Float before it is put into UserInfo, together with the
        // trailing 2.
        Float boxedRating = this.rating;
        // The provider is resolved on every call. The launch uses the navigators' context and the
        // PrivateProfile source.
        return ((AnalyticsTracker) ((ScopedProvider) navigators.feedbackListNavigator).get()).launch(navigators.context, new UserInfo(this.userName, boxedRating, 2), Source.PrivateProfile.INSTANCE);
    }
}
