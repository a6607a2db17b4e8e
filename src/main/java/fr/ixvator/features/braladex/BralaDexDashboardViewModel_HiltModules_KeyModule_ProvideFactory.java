/*
 * Supplies the constant true that KeyModule contributes for the view model's key-set entry. get()
 * delegates to the static provide(), which forwards to KeyModule.provide(). The factory holds no
 * state, so every create() call returns one shared instance, created on first access to
 * InstanceHolder.
 */
package fr.ixvator.features.braladex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class BralaDexDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BralaDexDashboardViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BralaDexDashboardViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BralaDexDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BralaDexDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
