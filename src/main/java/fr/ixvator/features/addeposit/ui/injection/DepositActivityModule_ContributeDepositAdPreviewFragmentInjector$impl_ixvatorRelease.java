/*
 * Maps DepositAdPreviewFragment's class to the factory of a child subcomponent, so a dispatching
 * injector can build a fragment-scoped graph each time the fragment is injected and fill its
 * members.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.preview.DepositAdPreviewFragment;

@dagger.Module(
    subcomponents = DepositActivityModule_ContributeDepositAdPreviewFragmentInjector$impl_ixvatorRelease.DepositAdPreviewFragmentSubcomponent.class
)
public abstract class DepositActivityModule_ContributeDepositAdPreviewFragmentInjector$impl_ixvatorRelease {
  @Binds
  @IntoMap
  @ClassKey(DepositAdPreviewFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositAdPreviewFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, everything the fragment needs must come from constructor-injectable
   * types or from bindings of the parent graph that installs this module.
   */
  @FragmentScope
  @Subcomponent
  public interface DepositAdPreviewFragmentSubcomponent extends
      AndroidInjector<DepositAdPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositAdPreviewFragment> { }
  }
}
