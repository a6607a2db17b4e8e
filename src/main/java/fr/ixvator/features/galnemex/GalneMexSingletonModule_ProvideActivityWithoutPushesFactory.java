/*
 * Provides an activity KClass bound under the ActivityWithoutCommercialPushes qualifier, taken
 * from GalneMexSingletonModule.provideActivityWithoutPushes. The factory keeps only the module,
 * and each get() asks the module again through the static helper instead of caching the class.
 */
package fr.ixvator.features.galnemex;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
public final class GalneMexSingletonModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
    public final GalneMexSingletonModule module;

    public GalneMexSingletonModule_ProvideActivityWithoutPushesFactory(
            GalneMexSingletonModule module) {
        this.module = module;
    }

    @Override
    public KClass<? extends Activity> get() {
        return provideActivityWithoutPushes(module);
    }

    public static GalneMexSingletonModule_ProvideActivityWithoutPushesFactory create(
            GalneMexSingletonModule module) {
        return new GalneMexSingletonModule_ProvideActivityWithoutPushesFactory(module);
    }

    public static KClass<? extends Activity> provideActivityWithoutPushes(
            GalneMexSingletonModule module) {
        // checkNotNullFromProvides throws if the module returns null, so a missing class is
        // reported here at injection rather than later when a consumer uses it.
        return Preconditions.checkNotNullFromProvides(module.provideActivityWithoutPushes());
    }
}
