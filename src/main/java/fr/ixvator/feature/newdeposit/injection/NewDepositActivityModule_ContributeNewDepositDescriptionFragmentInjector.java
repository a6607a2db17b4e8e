/*
 * Declares a FragmentScope Dagger subcomponent for DepositDescriptionFragment, which becomes a
 * child of the component that installs this module. Calling the Builder with a fragment yields a
 * fresh subcomponent whose injection fills that fragment's injected fields and methods.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.fields.DepositDescriptionFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeNewDepositDescriptionFragmentInjector.DepositDescriptionFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeNewDepositDescriptionFragmentInjector {
  private NewDepositActivityModule_ContributeNewDepositDescriptionFragmentInjector() {}

  /**
   * FragmentScope must differ from every scope on the parent chain, or Dagger fails the build with
   * a scope conflict.
   */
  @Subcomponent
  @FragmentScope
  public interface DepositDescriptionFragmentSubcomponent extends AndroidInjector<DepositDescriptionFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DepositDescriptionFragment> {}
  }
}
