/*
 * Registers an activity-scoped subcomponent that dagger.android uses to inject
 * SimpleWalletIbanActivity once a parent component includes this module.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.daltador.injection.wallet.iban.simple.SimpleWalletIbanActivityModule;
import fr.ixvator.daltador.ui.wallet.iban.simple.SimpleWalletIbanActivity;

/**
 * Automatically creates a subcomponent for {@link SimpleWalletIbanActivity}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeSimpleWalletIbanActivityInjector.SimpleWalletIbanActivitySubcomponent.class)
public abstract class DaltaDorModule_ContributeSimpleWalletIbanActivityInjector {
  private DaltaDorModule_ContributeSimpleWalletIbanActivityInjector() {}

  /**
   * The bindings of SimpleWalletIbanActivityModule exist only within this subcomponent.
   * ActivityScope bindings live as long as one subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          SimpleWalletIbanActivityModule.class
          }
  )
  public interface SimpleWalletIbanActivitySubcomponent extends AndroidInjector<SimpleWalletIbanActivity> {
    // dagger.android calls this factory with the activity instance to create the subcomponent that
    // injects it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SimpleWalletIbanActivity> {
    }
  }
}
