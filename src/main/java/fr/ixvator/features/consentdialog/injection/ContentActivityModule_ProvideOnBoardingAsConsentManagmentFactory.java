/*
 * Provides the Activity class qualified as OnBoardingAsConsentManagment, as a Kotlin KClass, by
 * calling ContentActivityModule.provideOnBoardingAsConsentManagment. get delegates to the static
 * method, which rejects a null result. Each get calls the module again; this factory caches
 * nothing.
 */
package fr.ixvator.features.consentdialog.injection;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.OnBoardingAsConsentManagment")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContentActivityModule_ProvideOnBoardingAsConsentManagmentFactory implements Factory<KClass<? extends Activity>> {
  // The same module instance serves every get call for the life of this factory.
  public final ContentActivityModule module;

  public ContentActivityModule_ProvideOnBoardingAsConsentManagmentFactory(
      ContentActivityModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideOnBoardingAsConsentManagment(module);
  }

  public static ContentActivityModule_ProvideOnBoardingAsConsentManagmentFactory create(
      ContentActivityModule module) {
    return new ContentActivityModule_ProvideOnBoardingAsConsentManagmentFactory(module);
  }

  public static KClass<? extends Activity> provideOnBoardingAsConsentManagment(
      ContentActivityModule instance) {
    // Throws NullPointerException if the module returns null instead of a class.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingAsConsentManagment());
  }
}
