/*
 * Supplies the Activity class returned by BralaDexModule under the InterstitialExcludedActivities
 * qualifier. The factory holds a module instance because provideActivityWithoutInterstitial is an
 * instance method, and each get() calls that method again on the same module.
 */
package fr.ixvator.features.braladex;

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
    "KotlinInternalInJava",
    "cast"
})
public final class BralaDexModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final BralaDexModule module;

  public BralaDexModule_ProvideActivityWithoutInterstitialFactory(
      BralaDexModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static BralaDexModule_ProvideActivityWithoutInterstitialFactory create(
      BralaDexModule module) {
    return new BralaDexModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(
      BralaDexModule instance) {
    // The check throws a NullPointerException if the module returns null, since the binding is not
    // marked nullable, so a null never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
