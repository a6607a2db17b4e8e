/*
 * Supplies the KeyModule marker value to Dagger as a Boolean. The factory holds no state, so a
 * single shared instance serves every caller.
 */
package fr.ixvator.features.cyvaza.ui.payout.done;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PayoutDoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayoutDoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayoutDoneViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that happen once, even across threads.
   */
  public static final class InstanceHolder {
    public static final PayoutDoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayoutDoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
