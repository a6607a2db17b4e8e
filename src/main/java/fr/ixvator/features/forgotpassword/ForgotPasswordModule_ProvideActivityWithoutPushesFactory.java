/*
 * Same shape as the interstitial factory but under the ActivityWithoutCommercialPushes qualifier:
 * get() forwards the stored module to provideActivityWithoutPushes, which asks the module for an
 * Activity class.
 */
package fr.ixvator.features.forgotpassword;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ForgotPasswordModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  // Only the module instance is stored, so each get() makes a fresh call into the module.
  public final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideActivityWithoutPushesFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutPushes(module);
  }

  public static ForgotPasswordModule_ProvideActivityWithoutPushesFactory create(
      ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(
      ForgotPasswordModule instance) {
    // A null from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutPushes());
  }
}
