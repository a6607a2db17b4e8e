/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a composer: kind 0 renders a feedback breakdown and kind 1 a score summary. The first
 * through fourth fields are typed Object so both constructors can share them, and invoke casts
 * them back to the types its branch expects.
 */
package app.feedback.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui.score.ScoreComposables;

import fr.ixvator.features.feedbacklist.model.BreakDownFeedback$AutomaticRating;
import fr.ixvator.features.feedbacklist.model.BreakDownFeedback$MembersRating;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;

    public final int size;

    public final float spacing;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Modifier modifier;

    public final Object fourth;

    /**
     * Fixes kind to 0, so invoke casts the Object fields back to the members rating, automatic
     * rating, Hf0.e_2 and Function1 stored here; the trailing int is not kept.
     */
    public ContentLambda(int size, float spacing, BreakDownFeedback$MembersRating first, BreakDownFeedback$AutomaticRating second, Hf0.e_2 third, Modifier modifier, Function1 fourth, int i) {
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
        Composer composer = (Composer) first;
        switch (i) {
            case 0:
                FeedbackBreakdownComposables.renderBreakdown(this.size, this.spacing, (BreakDownFeedback$MembersRating) this.first, (BreakDownFeedback$AutomaticRating) this.second, (Hf0.e_2) this.third, this.modifier, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
        // Reached by every kind except 0, since case 0 returns; the casts to String match what the
        // kind 1 constructor stores.
        ScoreComposables.ScoreSummary((String) this.first, (String) this.second, (String) this.third, this.spacing, this.modifier, (String) this.fourth, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    public ContentLambda(String first, String second, String third, float spacing, Modifier modifier, String fourth, int size, int i) {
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
