/*
 * Exposes KeyModule.provide() to Dagger as a String binding carrying the HiltViewModelMap.KeySet
 * qualifier, as recorded in QualifierMetadata. create() returns one shared factory because it
 * holds no state, and every get() returns the key string.
 */
package fr.ixvator.p2pavailabilityconfirmation;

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
    "cast",
    "deprecation"
})
public final class PurchaseAvailabilityCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PurchaseAvailabilityCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a Provides method
    // without a nullable annotation must not yield null.
    return Preconditions.checkNotNullFromProvides(PurchaseAvailabilityCancelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PurchaseAvailabilityCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseAvailabilityCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
