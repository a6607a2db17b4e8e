/*
 * Declares the ActivityScope Dagger subcomponent that injects NewDepositActivity and installs
 * NewDepositActivityModule inside it. Bindings from that module resolve within this activity
 * graph, and any subcomponents it declares become children of the activity rather than of the
 * installing component.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.newdeposit.activity.NewDepositActivity;

@dagger.Module(subcomponents = NewDepositModule_ContributeNewDepositActivityInjector.NewDepositActivitySubcomponent.class)
public abstract class NewDepositModule_ContributeNewDepositActivityInjector {
  private NewDepositModule_ContributeNewDepositActivityInjector() {}

  /**
   * Listing NewDepositActivityModule here, rather than on the parent, keeps its bindings out of
   * the parent graph and scopes them to one NewDepositActivity subcomponent instance.
   */
  @Subcomponent(modules = NewDepositActivityModule.class)
  @ActivityScope
  public interface NewDepositActivitySubcomponent extends AndroidInjector<NewDepositActivity> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<NewDepositActivity> {}
  }
}
