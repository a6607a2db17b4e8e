/*
 * Exposes the account creator's key-set entry as a Factory<Boolean> that always yields the true
 * returned by KeyModule.provide. The factory has no state, so create returns one shared instance
 * held in InstanceHolder. That nested class is only initialised, and the instance built, when
 * create first touches it.
 */
package fr.ixvator.features.galnemex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GalneMexAccountCreatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static GalneMexAccountCreatorViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return GalneMexAccountCreatorViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final GalneMexAccountCreatorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexAccountCreatorViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
