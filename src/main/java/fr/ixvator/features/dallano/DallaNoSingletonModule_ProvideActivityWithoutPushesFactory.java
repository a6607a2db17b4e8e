/*
 * Exposes, under the ActivityWithoutCommercialPushes qualifier, the Kotlin class of an activity
 * returned by DallaNoSingletonModule. get delegates to the static provideActivityWithoutPushes,
 * which calls the module method and checks the result with Preconditions.checkNotNullFromProvides.
 * A null from the module throws here rather than being handed on.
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
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaNoSingletonModule_ProvideActivityWithoutPushesFactory implements Factory<KClass<? extends Activity>> {
  public final DallaNoSingletonModule module;

  public DallaNoSingletonModule_ProvideActivityWithoutPushesFactory(DallaNoSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivityWithoutPushes(module);
  }

  public static DallaNoSingletonModule_ProvideActivityWithoutPushesFactory create(
      DallaNoSingletonModule module) {
    return new DallaNoSingletonModule_ProvideActivityWithoutPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivityWithoutPushes(
      DallaNoSingletonModule instance) {
    // The module method is invoked again on each get call and nothing is cached. Repeated calls
    // return whatever the module returns each time.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityWithoutPushes());
  }
}
