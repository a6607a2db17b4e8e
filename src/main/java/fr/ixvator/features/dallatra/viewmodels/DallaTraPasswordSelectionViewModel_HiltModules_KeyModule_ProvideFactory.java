/*
 * Supplies the password view model's key string to Dagger: get() delegates to provide(), which
 * null-checks the KeyModule value. create() returns one lazily built instance shared by all
 * callers.
 */
package fr.ixvator.features.dallatra.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DallaTraPasswordSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DallaTraPasswordSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide() ever yields null, instead of letting a
    // null enter the key set.
    return Preconditions.checkNotNullFromProvides(DallaTraPasswordSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on first access to InstanceHolder, which only create() triggers, so class
     * initialization gives one instance without explicit locking.
     */
    private static final DallaTraPasswordSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaTraPasswordSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
