/*
 * Serves the KeySet entry for EmailSelectionViewModel as a Factory<Boolean> whose get() always
 * returns true through KeyModule.provide(). The factory is stateless, so create() returns the
 * single holder instance.
 */
package fr.ixvator.features.dallatra.emailselection;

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
public final class EmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule so the constant value stays defined in one place.
    return EmailSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
