/*
 * Registers an activity-scoped subcomponent through which dagger.android injects
 * WalletFormActivity, once a parent component includes this module.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.usecases.wallet.injection.WalletUseCasesModule;
import fr.ixvator.daltador.ui.wallet.form.WalletFormActivity;

/**
 * Automatically creates a subcomponent for {@link WalletFormActivity}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeWalletFormActivityInjector.WalletFormActivitySubcomponent.class)
public abstract class DaltaDorModule_ContributeWalletFormActivityInjector {
  private DaltaDorModule_ContributeWalletFormActivityInjector() {}

  /**
   * WalletUseCasesModule is installed only in this subcomponent, so its bindings are visible to
   * WalletFormActivity and not to the parent.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          WalletUseCasesModule.class
          }
  )
  public interface WalletFormActivitySubcomponent extends AndroidInjector<WalletFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletFormActivity> {
    }
  }
}
