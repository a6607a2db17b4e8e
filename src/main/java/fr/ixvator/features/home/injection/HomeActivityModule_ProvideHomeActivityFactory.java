/*
 * Supplies a Kotlin class reference for an Activity under the UserOnBoardingActivityAll qualifier.
 * It does this by calling provideHomeActivity on a HomeActivityModule instance that is fixed when
 * the factory is built. The result is null-checked before it is returned.
 */
package fr.ixvator.features.home.injection;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserOnBoardingActivityAll")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeActivityModule_ProvideHomeActivityFactory implements Factory<KClass<? extends Activity>> {
  // The module is held as an instance rather than a provider, so every get() calls the same module
  // object.
  public final HomeActivityModule module;

  public HomeActivityModule_ProvideHomeActivityFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideHomeActivity(module);
  }

  public static HomeActivityModule_ProvideHomeActivityFactory create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideHomeActivityFactory(module);
  }

  public static KClass<? extends Activity> provideHomeActivity(HomeActivityModule instance) {
    // The result is wrapped in a not-null check, so a null class reference from the module fails
    // here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeActivity());
  }
}
