/*
 * Registers an activity-scoped subcomponent that dagger.android uses to inject
 * WarrantySubscriptionFormActivity, once a parent component includes this module.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.usecases.p2pvehicle.injection.P2PVehicleUseCaseModule;
import fr.ixvator.daltador.ui.warranty.subscription.form.WarrantySubscriptionFormActivity;

/**
 * Automatically creates a subcomponent for {@link WarrantySubscriptionFormActivity}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeWarrantySubscriptionFormActivity.WarrantySubscriptionFormActivitySubcomponent.class)
public abstract class DaltaDorModule_ContributeWarrantySubscriptionFormActivity {
  private DaltaDorModule_ContributeWarrantySubscriptionFormActivity() {}

  /**
   * P2PVehicleUseCaseModule supplies use-case bindings to this activity's injection. The
   * WalletCancelConfirmationModalFragment subcomponent installs the same module separately, at
   * fragment scope.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          P2PVehicleUseCaseModule.class
          }
  )
  public interface WarrantySubscriptionFormActivitySubcomponent extends AndroidInjector<WarrantySubscriptionFormActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WarrantySubscriptionFormActivity> {
    }
  }
}
