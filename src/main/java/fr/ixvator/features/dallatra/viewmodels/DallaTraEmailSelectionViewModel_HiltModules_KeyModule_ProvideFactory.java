/*
 * Dagger factory for the email view model's key string: get() and the static provide() both return
 * the KeyModule constant after a null check. create() always hands back one shared instance,
 * because the factory holds no state.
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
public final class DallaTraEmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DallaTraEmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the @Provides method returns null.
    return Preconditions.checkNotNullFromProvides(DallaTraEmailSelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class defers construction until create() first touches it, and JVM class
     * initialization makes that single construction thread-safe.
     */
    private static final DallaTraEmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DallaTraEmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
