/*
 * Supplies KeyModule's view-model key string to Dagger. Both get and the static provide call
 * KeyModule.provide and check that the result is non-null. create hands out one shared instance,
 * because the factory has no state.
 */
package fr.ixvator.p2pavailabilityconfirmation.cancellationreasons;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CancellationReasonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CancellationReasonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancellationReasonsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder defers creating INSTANCE until create first touches it, and relies on JVM class
  // initialization to make that creation thread-safe.
  private static final class InstanceHolder {
    private static final CancellationReasonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancellationReasonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
