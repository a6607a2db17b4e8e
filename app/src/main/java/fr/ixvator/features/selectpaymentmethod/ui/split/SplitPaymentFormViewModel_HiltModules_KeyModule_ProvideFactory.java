/*
 * Turns KeyModule.provide into a Factory<String> so the view model's key can be put into Hilt's
 * key set. The factory has no state, so create returns one shared instance from InstanceHolder.
 */
package fr.ixvator.features.selectpaymentmethod.ui.split;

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
    "rawtypes"
})
public final class SplitPaymentFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplitPaymentFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; since provide returns a
    // string literal, that never happens.
    return Preconditions.checkNotNullFromProvides(SplitPaymentFormViewModel_HiltModules.KeyModule.provide());
  }

  // The holder idiom creates the shared factory only on first use, and JVM class initialization
  // keeps that creation thread-safe.
  private static final class InstanceHolder {
    private static final SplitPaymentFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplitPaymentFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
