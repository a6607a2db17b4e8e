/*
 * Registers member injection for DepositAnimalsCriteriaPageFragment: its class key selects a
 * subcomponent factory, and each injection builds a new child graph for that fragment instance.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.criteria.animals.DepositAnimalsCriteriaPageFragment;

@dagger.Module(
    subcomponents = DepositActivityModule_ContributeDepositAnimalsCriteriaPageFragmentInjector.DepositAnimalsCriteriaPageFragmentSubcomponent.class
)
public abstract class DepositActivityModule_ContributeDepositAnimalsCriteriaPageFragmentInjector {
  /**
   * Map keys must be unique, so binding this same class key in another module of the same graph
   * makes Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(DepositAnimalsCriteriaPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositAnimalsCriteriaPageFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface DepositAnimalsCriteriaPageFragmentSubcomponent extends
      AndroidInjector<DepositAnimalsCriteriaPageFragment> {
    /**
     * create receives the fragment being injected, making it available as a binding inside this
     * child graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositAnimalsCriteriaPageFragment> { }
  }
}
