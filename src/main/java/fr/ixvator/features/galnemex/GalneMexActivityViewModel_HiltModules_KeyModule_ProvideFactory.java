/*
 * Supplies the activity view model's key-set entry as a Factory<Boolean> whose get always returns
 * true by delegating to KeyModule.provide. It has no fields and can be shared, so create returns
 * the single instance in InstanceHolder, which the JVM builds on the holder's first use.
 */
package fr.ixvator.features.galnemex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GalneMexActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static GalneMexActivityViewModel_HiltModules_KeyModule_ProvideFactory create(
            ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return GalneMexActivityViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final GalneMexActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalneMexActivityViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
