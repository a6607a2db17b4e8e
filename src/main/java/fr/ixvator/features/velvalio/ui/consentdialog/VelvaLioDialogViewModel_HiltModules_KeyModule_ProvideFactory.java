/*
 * Dagger factory for the KeyModule's key string. It has no state, so create always returns one
 * shared instance. Both get and provide return KeyModule.provide's result after a non-null check.
 */
package fr.ixvator.features.velvalio.ui.consentdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VelvaLioDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VelvaLioDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is loaded only when create is first called, which builds the single
    // instance lazily and without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null,
    // since a @Provides method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(VelvaLioDialogViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final VelvaLioDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelvaLioDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
