/*
 * Exposes to Dagger the boolean that KycStateViewModel_HiltModules.KeyModule.provide() returns,
 * under the HiltViewModelMap.KeySet qualifier. The factory is stateless, so create() hands out one
 * shared instance held lazily in InstanceHolder, and get() boxes the primitive into a Boolean.
 */
package fr.ixvator.kyc.ui.escrow.securepayment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KycStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static KycStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return KycStateViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final KycStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KycStateViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
