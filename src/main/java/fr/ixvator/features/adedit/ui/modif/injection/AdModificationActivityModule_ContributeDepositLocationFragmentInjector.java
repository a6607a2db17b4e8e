/*
 * Adds a subcomponent for DepositLocationPageFragment. The Binds method keys the subcomponent
 * factory by DepositLocationPageFragment.class in the map of AndroidInjector factories. When that
 * fragment is injected, the factory builds a new fragment-scoped subcomponent to fill it.
 */
package fr.ixvator.features.adedit.ui.modif.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.location.DepositLocationPageFragment;

@Module(
    subcomponents = AdModificationActivityModule_ContributeDepositLocationFragmentInjector.DepositLocationPageFragmentSubcomponent.class
)
public abstract class AdModificationActivityModule_ContributeDepositLocationFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(DepositLocationPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositLocationPageFragmentSubcomponent.Factory builder);

  /**
   * With no modules declared, its bindings all come from the parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface DepositLocationPageFragmentSubcomponent extends AndroidInjector<DepositLocationPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositLocationPageFragment> {
    }
  }
}
