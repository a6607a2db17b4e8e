/*
 * Supplies, under the ActivityWithoutCommercialPushes qualifier, the Kotlin class of an activity
 * taken from DallaTraSingletonModule. get() forwards to the static
 * provideActivitiesWithoutCommercialPushes, which calls the module method of the same name on the
 * held module instance.
 */
package fr.ixvator.features.dallatra;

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
public final class DallaTraSingletonModule_ProvideActivitiesWithoutCommercialPushesFactory implements Factory<KClass<? extends Activity>> {
  // The module instance passed to create is kept and reused on every get().
  public final DallaTraSingletonModule module;

  public DallaTraSingletonModule_ProvideActivitiesWithoutCommercialPushesFactory(
      DallaTraSingletonModule module) {
    this.module = module;
  }

  @Override
  public KClass<? extends Activity> get() {
    return provideActivitiesWithoutCommercialPushes(module);
  }

  public static DallaTraSingletonModule_ProvideActivitiesWithoutCommercialPushesFactory create(
      DallaTraSingletonModule module) {
    return new DallaTraSingletonModule_ProvideActivitiesWithoutCommercialPushesFactory(module);
  }

  public static KClass<? extends Activity> provideActivitiesWithoutCommercialPushes(
      DallaTraSingletonModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the qualified binding.
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesWithoutCommercialPushes());
  }
}
