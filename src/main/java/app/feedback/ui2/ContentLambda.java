package app.feedback.ui2;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.ui.score.ScoreComposables;

import fr.ixvator.features.feedbacklist.model.BreakDownFeedback$AutomaticRating;
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback$MembersRating;

import he0.k_2;
import he0.n_2;

/**
 * Holds arguments for two different renderers; kind says which one, and which types the Object
 * fields hold.
 */
public final class ContentLambda implements n_2 {
    public final int kind;

    public final int size;

    public final float spacing;

    public final Object first;

    public final Object second;

    public final Object third;

    public final r_2 modifier;

    public final Object fourth;

    /**
     * The trailing int is ignored; this constructor always gives kind 0, so the fields hold the
     * breakdown's rating and callback types.
     */
    public ContentLambda(int size, float spacing, BreakDownFeedback$MembersRating first, BreakDownFeedback$AutomaticRating second, Hf0.e_2 third, r_2 modifier, k_2 fourth, int i) {
        this.kind = 0;
        this.size = size;
        this.spacing = spacing;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        l composer = (l) first;
        // Only kind 0 returns here; every other kind falls through to the score summary below.
        switch (i) {
            case 0:
                int z = w_2.z(1);
                FeedbackBreakdownComposables.renderBreakdown(this.size, this.spacing, (BreakDownFeedback$MembersRating) this.first, (BreakDownFeedback$AutomaticRating) this.second, (Hf0.e_2) this.third, this.modifier, (k_2) this.fourth, composer, z);
                return A_2.a;
        }
        // These casts to String hold only for kind 1, since only the String constructor sets that
        // kind.
        ScoreComposables.ScoreSummary((String) this.first, (String) this.second, (String) this.third, this.spacing, this.modifier, (String) this.fourth, this.size, composer, w_2.z(1));
        return A_2.a;
    }

    /**
     * The trailing int is ignored; this constructor always gives kind 1.
     */
    public ContentLambda(String first, String second, String third, float spacing, r_2 modifier, String fourth, int size, int i) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.spacing = spacing;
        this.modifier = modifier;
        this.fourth = fourth;
        this.size = size;
    }
}
