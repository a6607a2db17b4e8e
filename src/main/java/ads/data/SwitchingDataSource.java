/*
 * Chooses per call between the current and legacy agreement-cancellation calls of a
 * DaltaDorRepository, driven by a feature flag.
 */
package ads.data;

import app.zalvavo.flow.DaltaDorRepository;

import app.featureflags.Flag;
import app.featureflags.CancelEndpointMigrationFlag;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SwitchingDataSource {
    public final DaltaDorRepository source;

    public SwitchingDataSource(DaltaDorRepository source) {
        this.source = source;
    }

    public Object fetch(String id, SuspendLambda cont) {
        // The flag is checked on each fetch rather than once at construction, so every call sees
        // its current value.
        boolean enabled = Flag.overrideChecker.check(CancelEndpointMigrationFlag.INSTANCE);
        return enabled ? source.cancelAgreement(id, cont) : source.cancelAgreementLegacy(id, cont);
    }
}
