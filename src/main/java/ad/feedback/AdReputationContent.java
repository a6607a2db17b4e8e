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
public final class AdReputationContent implements Function2 {
    public final int id;
    public final AdReputation adReputation;
    public final Modifier modifier;

    /**
     * Parameter i is ignored, so the changed flags are always rebuilt from the constant 49.
     */
    public AdReputationContent(AdReputation adReputation, Modifier modifier, int i, int id) {
        this.id = id;
        this.adReputation = adReputation;
        this.modifier = modifier;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                // The changed mask passed in is fixed at 49 instead of coming from the caller.
                FeedbackComponents.reputationContent(this.adReputation, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            default:
                FeedbackComponents.reputationPlaceholder(this.adReputation, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
