/*
 * Deferred composable call for the estimation banner. It stores the banner state, action callback
 * and modifier, and when invoked with a Composer it renders either EstimationBanner or
 * EstimationBannerSection, picked by the kind fixed at construction. The second invoke argument is
 * not read, and each call returns Unit.
 */
package app.estimation.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose15.CardComposables;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BannerActionLambda implements Function2 {
    public final int kind;
    public final EstimationBannerUiModel state;
    public final Function1 onAction;
    public final Modifier modifier;

    public BannerActionLambda(EstimationBannerUiModel state, Function1 onAction, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        // Kind 0 draws EstimationBanner; every other kind, not only 1, draws
        // EstimationBannerSection.
        switch (kind) {
            case 0:
                {
                    // The flags come from updateChangedFlags(1) alone, not from any stored value,
                    // so every replay passes the same flags.
                    CardComposables.EstimationBanner(this.state, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            default:
                {
                    CardComposables.EstimationBannerSection(this.state, this.onAction, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
