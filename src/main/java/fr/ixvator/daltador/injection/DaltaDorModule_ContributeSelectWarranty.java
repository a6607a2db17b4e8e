/*
 * Registers an activity-scoped subcomponent for SelectWarrantyActivity. Any parent component that
 * includes this module can inject the activity's members through dagger.android.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.daltador.injection.warranty.SelectWarrantyActivityModule;
import fr.ixvator.daltador.ui.warranty.SelectWarrantyActivity;

/**
 * Automatically creates a subcomponent for {@link SelectWarrantyActivity}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeSelectWarranty.SelectWarrantyActivitySubcomponent.class)
public abstract class DaltaDorModule_ContributeSelectWarranty {
  private DaltaDorModule_ContributeSelectWarranty() {}

  /**
   * SelectWarrantyActivityModule's bindings are visible only inside this subcomponent, in addition
   * to whatever the parent provides. ActivityScope bindings there last as long as one subcomponent
   * instance.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          SelectWarrantyActivityModule.class
          }
  )
  public interface SelectWarrantyActivitySubcomponent extends AndroidInjector<SelectWarrantyActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectWarrantyActivity> {
    }
  }
}
