package ad.feedback;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui4.AccountUnblockSuccessScreen;
import fr.ixvator.features.ralrono.ui.wire.WireInfoScreen;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The id chooses the screen: 0 for feedbacks, 1 for wire info, and anything else for unblock
 * success.
 */
public final class AdReputationPanel implements Function2 {
    public final int id;
    public final ImmutableList data;
    public final Function0 onAction;
    public final Modifier modifier;

    /**
     * Parameter i is not stored; each branch passes its own constant as the changed flags.
     */
    public AdReputationPanel(ImmutableList data, Function0 onAction, Modifier modifier, int i, int id) {
        this.id = id;
        this.data = data;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override // he0.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                // Feedbacks are drawn with a fixed flag of 385, while the other two branches use
                // 1.
                FeedbackComponents.feedbacksSection(RecomposeScopeImplKt.updateChangedFlags(385), this.data, composer, this.modifier, this.onAction);
                break;
            case 1:
                WireInfoScreen.wireInfoContent(RecomposeScopeImplKt.updateChangedFlags(1), this.data, composer, this.modifier, this.onAction);
                break;
            default:
                AccountUnblockSuccessScreen.UnblockSuccessContent(RecomposeScopeImplKt.updateChangedFlags(1), this.data, composer, this.modifier, this.onAction);
                break;
        }
        return Unit.INSTANCE;
    }
}
