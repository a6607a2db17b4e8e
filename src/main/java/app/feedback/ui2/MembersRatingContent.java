package app.feedback.ui2;

import L0.l;
import L0.o_2;

import Qd0.A_2;

import T0.f_2;

import app.ui.compose15.RatingComposables;

import fr.ixvator.features.feedbacklist.model.BreakDownFeedback$MembersRating;

import he0.n_2;

/**
 * Kinds 0 and 1 render the two cells of a row; any other kind builds that row from two new
 * instances with kinds 0 and 1.
 */
public final class MembersRatingContent implements n_2 {
    public final int kind;

    public final BreakDownFeedback$MembersRating rating;

    public MembersRatingContent(BreakDownFeedback$MembersRating rating, int i) {
        this.kind = i;
        this.rating = rating;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        l composer = (l) first;
        int intValue = ((Integer) second).intValue();
        switch (i) {
            case 0: {
                o_2 composerImpl = (o_2) composer;
                // Only recompose when the composer asks for it; otherwise skip the group.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    String r = Fg0.g_2.r(2132086505, composerImpl);
                    FeedbackBreakdownComposables.renderLabelWithCount(this.rating.count, 0, composerImpl, null, r);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            case 1: {
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // With a count of 0 the score is left out, so an empty rating shows no score.
                    if (this.rating.count != 0) {
                        RatingComposables.RatingWithLabel(this.rating.score, null, null, null, null, composerImpl, 0, 30);
                    }
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            default: {
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // The two keys tell the cells apart across recompositions; 432 is the flags
                    // value passed with the row.
                    FeedbackBreakdownComposables.renderTwoColumnRow(null,
                            f_2.e(914968334, new MembersRatingContent(this.rating, 0), composerImpl),
                            f_2.e(-1828344433, new MembersRatingContent(this.rating, 1), composerImpl),
                            composerImpl, 432);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
        }
    }
}
