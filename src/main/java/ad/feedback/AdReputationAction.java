package ad.feedback;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The id chooses which composable to draw, with 0 for content and any other value for the
 * placeholder.
 */
public final class AdReputationAction implements Function2 {
    public final int id;
    public final AdFeedback adFeedback;
    public final Modifier modifier;
    public final int changed;

    public AdReputationAction(AdFeedback adFeedback, Modifier modifier, int changed, int id) {
        this.id = id;
        this.adFeedback = adFeedback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                // Setting bit 1 forces recomposition of this scope while keeping the caller's
                // other flags.
                FeedbackComponents.feedbackContent(this.adFeedback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                FeedbackComponents.feedbackPlaceholder(this.adFeedback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
