/*
 * Wraps a fixed call to TenantProfileUiKt.TenantProfileStateContent as a two-argument Compose
 * function. invoke casts the first argument to Composer, checks that the second is a non-null
 * Integer, and passes on the stored state, content callback and modifier. Both switch branches
 * make the same call, so kind does not change the output.
 */
package app.compose12;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState;
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.TenantProfileUiKt;

public final class TenantProfileAction implements Function2 {
    public final int kind;
    public final CandidateTenantProfileState state;
    public final Function1 content;
    public final Modifier handler;

    public TenantProfileAction(CandidateTenantProfileState state, Function1 content, Modifier handler, int unused, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0: {
                // 385 is 384 with bit 0 set. The incoming flags are ignored, so the content
                // composable is called on every invoke without a skip check.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                TenantProfileUiKt.TenantProfileStateContent(state, this.content, handler, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                TenantProfileUiKt.TenantProfileStateContent(state, this.content, handler, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
