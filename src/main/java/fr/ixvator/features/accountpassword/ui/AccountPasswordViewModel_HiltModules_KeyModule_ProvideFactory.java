/*
 * Supplies KeyModule's view model key string as a Factory. create hands back one shared factory
 * instance from a holder class. Both get and the static provide call KeyModule.provide afresh each
 * time and pass its result through a not-null check.
 */
package fr.ixvator.features.accountpassword.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null, since a provides method may
    // not yield null.
    return Preconditions.checkNotNullFromProvides(AccountPasswordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single factory until create first touches it, relying on
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
