/*
 * Lets Dagger request the boolean entry that places PurchaseConformityValidationViewModel's key in
 * Hilt's ViewModel key set. get() boxes the value from provide(), which delegates to
 * PurchaseConformityValidationViewModel_HiltModules.KeyModule. The factory has no state, so
 * create() hands out one shared instance kept in InstanceHolder.
 */
package fr.ixvator.features.lanmetra.conformityvalidation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PurchaseConformityValidationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchaseConformityValidationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchaseConformityValidationViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building INSTANCE until create() first touches it, and JVM class
  // initialisation makes sure that happens only once, even across threads.
  public static final class InstanceHolder {
    public static final PurchaseConformityValidationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchaseConformityValidationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
