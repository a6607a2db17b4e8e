/*
 * Registers an activity-scoped subcomponent through which dagger.android injects
 * DaltaDorPaymentActivity. Dagger builds one subcomponent from each activity instance it injects,
 * using the nested factory.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.daltador.ui.card.payment.DaltaDorPaymentActivity;

/**
 * Declares the subcomponent that injects DaltaDorPaymentActivity, with no extra modules
 * beyond the parent graph.
 */
@dagger.Module(
    subcomponents = DaltaDorModule_ContributeDaltaDorPaymentActivityInjector.DaltaDorPaymentActivitySubcomponent.class
)
public abstract class DaltaDorModule_ContributeDaltaDorPaymentActivityInjector {
  /**
   * Private constructor: the module is never instantiated and only carries the subcomponent
   * declaration.
   */
  private DaltaDorModule_ContributeDaltaDorPaymentActivityInjector() {}

  @Subcomponent
  @ActivityScope
  public interface DaltaDorPaymentActivitySubcomponent extends AndroidInjector<DaltaDorPaymentActivity> {
    /**
     * Dagger creates the subcomponent from the activity instance through this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DaltaDorPaymentActivity> {
    }
  }
}
