/*
 * Registers member injection for DepositIsbnPageFragment by mapping its class to the factory of a
 * fragment-scoped child subcomponent.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.isbn.DepositIsbnPageFragment;

@dagger.Module(
    subcomponents = DepositActivityModule_ContributeDepositIsbnFragmentInjector.DepositIsbnPageFragmentSubcomponent.class
)
public abstract class DepositActivityModule_ContributeDepositIsbnFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(DepositIsbnPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositIsbnPageFragmentSubcomponent.Factory builder);

  /**
   * The empty parentheses list no modules, so this subcomponent adds no bindings of its own and
   * relies on the parent graph and constructor-injectable types.
   */
  @FragmentScope
  @Subcomponent()
  public interface DepositIsbnPageFragmentSubcomponent extends
      AndroidInjector<DepositIsbnPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositIsbnPageFragment> { }
  }
}
