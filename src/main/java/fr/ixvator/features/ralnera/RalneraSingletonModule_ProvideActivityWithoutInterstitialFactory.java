/*
 * Exposes the Activity class from RalneraSingletonModule.provideActivityWithoutInterstitial as a
 * Kotlin KClass. The class is bound under the InterstitialExcludedActivities qualifier. The
 * factory holds one module instance, calls the module method on each get(), and rejects a null
 * result.
 */
package fr.ixvator.features.ralnera;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

/**
 * Injection sites must request a KClass of Activity with the InterstitialExcludedActivities
 * qualifier to receive this value.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities")
@DaggerGenerated
public final class RalneraSingletonModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final RalneraSingletonModule module;

  public RalneraSingletonModule_ProvideActivityWithoutInterstitialFactory(
      RalneraSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    // The module method is called on every get(), and its result is not cached.
    return provideActivityWithoutInterstitial(module);
  }

  public static RalneraSingletonModule_ProvideActivityWithoutInterstitialFactory create(
      RalneraSingletonModule module) {
    return new RalneraSingletonModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      RalneraSingletonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
