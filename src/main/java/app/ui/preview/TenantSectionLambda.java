/*
 * Composable body that renders one tenant profile section from stored arguments. Variant 0 calls
 * professionAndSociety and any other variant calls educationAndSociety; each gets the same tenant,
 * both callbacks and the padding.
 */
package app.ui.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fr.ixvator.features.dralatra.model.Tenant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TenantSectionLambda implements Function2 {
    /**
     * Only 0 is told apart; every other value falls to the default branch.
     */
    public final int variant;
    public final Tenant tenant;
    public final Function1 primaryCallback;
    /**
     * Passed straight to the section; this class never calls either callback itself.
     */
    public final Function1 secondaryCallback;
    public final float padding;

    // flags is accepted but not used
    public TenantSectionLambda(Tenant tenant, Function1 primaryCallback, Function1 secondaryCallback, float padding, int flags, int variant) {
        this.variant = variant;
        this.tenant = tenant;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox obj2 only to check it. A null argument throws NullPointerException
        // and a non-Integer throws ClassCastException, even though the value is otherwise ignored.
        switch (this.variant) {
            case 0:
                // The int argument is cast but not otherwise used; the section gets a fixed flag
                // from RecomposeScopeImplKt.updateChangedFlags(71).
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                TenantProfileSectionsKt.professionAndSociety(this.tenant, this.primaryCallback, this.secondaryCallback, this.padding, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TenantProfileSectionsKt.educationAndSociety(this.tenant, this.primaryCallback, this.secondaryCallback, this.padding, composer2, RecomposeScopeImplKt.updateChangedFlags(71));
                break;
        }
        return Unit.INSTANCE;
    }
}
