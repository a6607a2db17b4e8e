/*
 * Provides the pseudo view model's key string to Dagger: get() forwards to provide(), which
 * null-checks the KeyModule value. create() returns one shared, lazily built instance.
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
public final class DallaTraPseudoSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DallaTraPseudoSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(DallaTraPseudoSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, which only create() causes; class initialization
     * makes this thread-safe without locks.
     */
    private static final DallaTraPseudoSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaTraPseudoSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
