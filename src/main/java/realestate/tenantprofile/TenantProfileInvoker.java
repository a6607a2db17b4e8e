package realestate.tenantprofile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fr.ixvator.features.dralatra.ui.profile.TenantProfileComposablesKt;
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState;

/**
 * Compose lambda that redraws stateContent; both id branches make the same call.
 */
public final class TenantProfileInvoker implements Function2 {
    public final int id;
    public final Function0 primaryCallback;
    public final Modifier modifier;
    public final Function0 secondaryCallback;
    public final TenantProfileDisplayState state;

    /**
     * The fifth int parameter is not stored; only i2 selects the branch.
     */
    public TenantProfileInvoker(TenantProfileDisplayState tenantProfileDisplayState, Function0 function0, Function0 function02, Modifier modifier, int i, int i2) {
        this.id = i2;
        this.primaryCallback = function0;
        this.modifier = modifier;
        this.secondaryCallback = function02;
        this.state = tenantProfileDisplayState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags(3073) passes the fixed bit pattern 3073 as the changed mask,
                // with bits 0, 10 and 11 set.
                TenantProfileComposablesKt.stateContent(this.state, this.primaryCallback, this.secondaryCallback, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TenantProfileComposablesKt.stateContent(this.state, this.primaryCallback, this.secondaryCallback, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
        }
    }
}
