/*
 * Dagger factory returning the phone-number view model's key string: get() calls the static
 * provide(), which null-checks the KeyModule constant. create() exposes a single shared instance,
 * since the factory holds no state.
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
public final class DallaTraPhoneNumberSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DallaTraPhoneNumberSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module would surface here as a NullPointerException rather than entering the
    // key set.
    return Preconditions.checkNotNullFromProvides(DallaTraPhoneNumberSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom delays construction until create() first runs; the JVM guarantees this
     * initialization happens once, even under concurrent calls.
     */
    private static final DallaTraPhoneNumberSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaTraPhoneNumberSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
