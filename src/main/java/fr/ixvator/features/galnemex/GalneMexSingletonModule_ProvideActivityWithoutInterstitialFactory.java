/*
 * Supplies an activity KClass under the InterstitialExcludedActivities qualifier by asking
 * GalneMexSingletonModule for it. get() calls the module every time through the static
 * provideActivityWithoutInterstitial, which rejects a null result, so consumers never receive a
 * null class reference from this factory.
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
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
public final class GalneMexSingletonModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
    public final GalneMexSingletonModule module;

    public GalneMexSingletonModule_ProvideActivityWithoutInterstitialFactory(
            GalneMexSingletonModule module) {
        this.module = module;
    }

    @Override
    public KClass<? extends Activity> get() {
        return provideActivityWithoutInterstitial(module);
    }

    public static GalneMexSingletonModule_ProvideActivityWithoutInterstitialFactory create(
            GalneMexSingletonModule module) {
        return new GalneMexSingletonModule_ProvideActivityWithoutInterstitialFactory(module);
    }

    public static KClass<? extends Activity> provideActivityWithoutInterstitial(
            GalneMexSingletonModule module) {
        // The module instance is passed in rather than held statically, so the same call serves
        // both get() and callers that hold their own module.
        return Preconditions.checkNotNullFromProvides(module.provideActivityWithoutInterstitial());
    }
}
