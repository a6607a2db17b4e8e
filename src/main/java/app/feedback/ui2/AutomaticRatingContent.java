/*
 * Supplies two Compose content slots for one automatic rating, chosen by kind. Kind 0 shows a
 * string-resource label with the rating's count, and any other kind shows the rating's score
 * through RatingComposables.RatingWithLabel. Each invocation reads the composer and the
 * changed-flags integer from its two arguments, then either renders or skips the group.
 */
package app.feedback.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import app.ui.compose15.RatingComposables;

import fr.ixvator.features.feedbacklist.model.BreakDownFeedback$AutomaticRating;

import kotlin.jvm.functions.Function2;

public final class AutomaticRatingContent implements Function2 {
    public final int kind;

    public final BreakDownFeedback$AutomaticRating rating;

    public AutomaticRatingContent(BreakDownFeedback$AutomaticRating rating, int kind) {
        this.kind = kind;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Composer composer = (Composer) first;
        // For example, an intValue of 2 makes the first shouldExecute argument false and the
        // second 0.
        int intValue = ((Integer) second).intValue();
        switch (i) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only recompose when the composer asks for it; otherwise skip the group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String r = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132086500, composerImpl, 0);
                    // No modifier is passed here, unlike MembersRatingContent, which passes
                    // Modifier.Companion.
                    FeedbackBreakdownComposables.renderLabelWithCount(this.rating.count, 0, composerImpl, null, r);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The score is drawn even when the count is zero, whereas MembersRatingContent
                    // skips it in that case.
                    RatingComposables.RatingWithLabel(this.rating.score, null, null, null, null, composerImpl, 0, 30);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
