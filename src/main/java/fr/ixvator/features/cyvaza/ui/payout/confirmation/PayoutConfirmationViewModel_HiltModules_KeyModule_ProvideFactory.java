/*
 * Hands Dagger the marker value from the confirmation view model's KeyModule, which get() boxes to
 * Boolean. The factory is stateless, so it is shared through one instance.
 */
package fr.ixvator.features.cyvaza.ui.payout.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayoutConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayoutConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayoutConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built on the first create() call, and class initialization guarantees it is built
   * only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final PayoutConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayoutConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
