/*
 * Exposes the result of the module's provideNoPushActivity as a KClass<? extends Activity> binding
 * qualified by ActivityWithoutCommercialPushes. get delegates to the static provideNoPushActivity,
 * which calls the module instance held since construction.
 */
package fr.ixvator.features.splashscreen.ui.activities;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.activitywithoutcommercialpushes.ActivityWithoutCommercialPushes")
@DaggerGenerated
public final class SplashScreenModule_ProvideNoPushActivityFactory implements Factory<KClass<? extends Activity>> {
  /**
   * Module whose method runs on every get; nothing is cached here, so each call invokes
   * provideNoPushActivity again.
   */
  public final SplashScreenModule module;

  public SplashScreenModule_ProvideNoPushActivityFactory(SplashScreenModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideNoPushActivity(module);
  }

  public static SplashScreenModule_ProvideNoPushActivityFactory create(SplashScreenModule module) {
    return new SplashScreenModule_ProvideNoPushActivityFactory(module);
  }

  public static KClass<? extends Activity> provideNoPushActivity(SplashScreenModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // users of this binding never receive null; a non-null result is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideNoPushActivity());
  }
}
