/*
 * Dagger factory for the view model key string from KeyModule. It holds no state, so create always
 * returns the single instance kept in InstanceHolder. Both get and the static provide delegate to
 * KeyModule.provide.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui;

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
    "KotlinInternalInJava"
})
public final class SelectAccountFocusesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectAccountFocusesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method ever yields null, because a provides
    // method may not supply null.
    return Preconditions.checkNotNullFromProvides(SelectAccountFocusesViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final SelectAccountFocusesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectAccountFocusesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
