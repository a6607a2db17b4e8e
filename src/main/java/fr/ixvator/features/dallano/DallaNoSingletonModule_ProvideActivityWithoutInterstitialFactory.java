/*
 * Exposes, under the InterstitialExcludedActivities qualifier, the Kotlin class of an activity
 * returned by DallaNoSingletonModule. get delegates to the static
 * provideActivityWithoutInterstitial, which calls the module method and passes its result through
 * Preconditions.checkNotNullFromProvides. A null from the module therefore fails at once with an
 * exception instead of reaching consumers.
 */
package fr.ixvator.features.dallano;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaNoSingletonModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  // The same module instance is used by every get call. This factory holds no state of its own.
  public final DallaNoSingletonModule module;

  public DallaNoSingletonModule_ProvideActivityWithoutInterstitialFactory(DallaNoSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static DallaNoSingletonModule_ProvideActivityWithoutInterstitialFactory create(
      DallaNoSingletonModule module) {
    return new DallaNoSingletonModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      DallaNoSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
