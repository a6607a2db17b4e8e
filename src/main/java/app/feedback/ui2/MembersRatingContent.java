/*
 * Builds the Compose content for a members rating, with kind choosing the piece: kind 0 a label
 * showing the rating count, kind 1 the score, and any other kind a two-column row that nests the
 * first two. The row case wraps new instances of this same class, with kinds 0 and 1 and the same
 * rating, in remembered composable lambdas, so one rating feeds both columns.
 */
package app.feedback.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.ui.compose15.RatingComposables;

import fr.ixvator.features.feedbacklist.model.BreakDownFeedback$MembersRating;

import kotlin.jvm.functions.Function2;

public final class MembersRatingContent implements Function2 {
    public final int kind;

    public final BreakDownFeedback$MembersRating rating;

    /**
     * Any kind other than 0 or 1 selects the row branch.
     */
    public MembersRatingContent(BreakDownFeedback$MembersRating rating, int kind) {
        this.kind = kind;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Composer composer = (Composer) first;
        int intValue = ((Integer) second).intValue();
        switch (i) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Only recompose when the composer asks for it; otherwise skip the group.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String r = androidx.compose.ui.res.StringResources_androidKt.stringResource(2132086505, composerImpl, 0);
                    FeedbackBreakdownComposables.renderLabelWithCount(this.rating.count, 0, composerImpl, Modifier.Companion, r);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A count of zero draws nothing in the score column, yet the group is still
                    // not skipped, so the second slot emits nothing.
                    if (this.rating.count != 0) {
                        RatingComposables.RatingWithLabel(this.rating.score, null, null, null, null, composerImpl, 0, 30);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    FeedbackBreakdownComposables.renderTwoColumnRow(Modifier.Companion,
                            ComposableLambdaKt.rememberComposableLambda(914968334, true, new MembersRatingContent(this.rating, 0), composerImpl, 54),
                            ComposableLambdaKt.rememberComposableLambda(-1828344433, true, new MembersRatingContent(this.rating, 1), composerImpl, 54),
                            composerImpl, 432);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
