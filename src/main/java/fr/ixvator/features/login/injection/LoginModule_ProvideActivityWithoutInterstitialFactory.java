/*
 * Exposes the activity class returned by LoginModule.provideActivityWithoutInterstitial as a
 * KClass under the InterstitialExcludedActivities qualifier. get() delegates to the static method
 * with the stored module, and the container can also call that method directly. The module method
 * runs again on each get().
 */
package fr.ixvator.features.login.injection;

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
public final class LoginModule_ProvideActivityWithoutInterstitialFactory implements Factory<KClass<? extends Activity>> {
  public final LoginModule module;

  public LoginModule_ProvideActivityWithoutInterstitialFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutInterstitial(module);
  }

  public static LoginModule_ProvideActivityWithoutInterstitialFactory create(LoginModule module) {
    return new LoginModule_ProvideActivityWithoutInterstitialFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutInterstitial(LoginModule instance) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // consumers of this qualified binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutInterstitial());
  }
}
