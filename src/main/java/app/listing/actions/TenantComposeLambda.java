/*
 * Holds a tenant and a Compose changed mask, and when invoked with a Composer and an int it
 * re-runs one of three tenant renderers: details for branch 0, contact info for branch 1, and the
 * address for any other branch value. Each call returns Unit.INSTANCE.
 */
package app.listing.actions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import fr.ixvator.features.dralatra.model.Tenant;

import kotlin.Unit;

/**
 * Composable lambda that renders one tenant section, selected by {@code branch}.
 */
public final class TenantComposeLambda implements Function2 {
    public final int branch;
    public final Tenant tenant;
    public final int changedFlags;

    public TenantComposeLambda(Tenant tenant, int changedFlags, int branch) {
        this.branch = branch;
        this.tenant = tenant;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object firstParam, Object secondParam) {
        int branch = this.branch;
        Composer composerLocal = (Composer) firstParam;
        ((Integer) secondParam).getClass();
        switch (branch) {
            case 0:
                {
                    // Setting bit 0, the force bit of a Compose changed mask, turns a stored 4
                    // into 5 before updateChangedFlags. The int from the runtime is only checked
                    // by its Integer cast and is never read.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    RentalProfileScreenKt.renderTenantDetails(tenant, composerLocal, flags);
                    break;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    RentalProfileScreenKt.renderTenantContactInfo(tenant, composerLocal, flags);
                    break;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    RentalProfileScreenKt.renderTenantAddress(tenant, composerLocal, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
