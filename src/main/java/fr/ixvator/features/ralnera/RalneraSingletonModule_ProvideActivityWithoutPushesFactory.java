/*
 * Exposes the Activity class from RalneraSingletonModule.provideActivityWithoutPushes as a Kotlin
 * KClass. The class is bound under the ActivityWithoutCommercialPushes qualifier. The factory
 * holds one module instance, calls the module method on each get(), and rejects a null result.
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
 * Injection sites must request a KClass of Activity with the ActivityWithoutCommercialPushes
 * qualifier to receive this value.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
public final class RalneraSingletonModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  public final RalneraSingletonModule module;

  public RalneraSingletonModule_ProvideActivityWithoutPushesFactory(
      RalneraSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    // The module method is called on every get(), and its result is not cached.
    return provideActivityWithoutPushes(module);
  }

  public static RalneraSingletonModule_ProvideActivityWithoutPushesFactory create(
      RalneraSingletonModule module) {
    return new RalneraSingletonModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(
      RalneraSingletonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutPushes());
  }
}
