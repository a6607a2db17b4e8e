/*
 * Exposes the activity class from LoginModule.provideActivityWithoutPushes as a KClass under the
 * ActivityWithoutCommercialPushes qualifier. The module instance is fixed at construction. Each
 * get() calls the static helper, which calls the module method again instead of caching its
 * answer.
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
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  public final LoginModule module;

  public LoginModule_ProvideActivityWithoutPushesFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutPushes(module);
  }

  public static LoginModule_ProvideActivityWithoutPushesFactory create(LoginModule module) {
    return new LoginModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(LoginModule instance) {
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutPushes());
  }
}
