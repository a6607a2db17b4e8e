/*
 * Dagger factory for a Kotlin class reference to an Activity, registered under the qualifier named
 * in @QualifierMetadata and obtained from the module's provideActivityWithoutPushes method. Its
 * only dependency is the module instance.
 */
package fr.ixvator.libraries.customerservicewebview.internal;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata(
    value = "fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServiceWebViewModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  public final CustomerServiceWebViewModule module;

  public CustomerServiceWebViewModule_ProvideActivityWithoutPushesFactory(
      CustomerServiceWebViewModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    // Calls the module method anew on each get; nothing is cached in this factory.
    return provideActivityWithoutPushes(module);
  }

  public static CustomerServiceWebViewModule_ProvideActivityWithoutPushesFactory create(
      CustomerServiceWebViewModule module) {
    return new CustomerServiceWebViewModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(
      CustomerServiceWebViewModule instance) {
    // Throws NullPointerException if the module returns null rather than passing a null KClass on.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutPushes());
  }
}
