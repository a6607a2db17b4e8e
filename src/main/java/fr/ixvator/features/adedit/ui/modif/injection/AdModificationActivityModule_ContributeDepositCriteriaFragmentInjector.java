/*
 * Adds a subcomponent for DepositCriteriaPageFragment. Its factory is placed in the class-keyed
 * AndroidInjector factory map under DepositCriteriaPageFragment.class. Injecting that fragment
 * goes through this factory, which creates one FragmentScope subcomponent per injection.
 */
package fr.ixvator.features.adedit.ui.modif.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.criteria.DepositCriteriaPageFragment;

@Module(
    subcomponents = AdModificationActivityModule_ContributeDepositCriteriaFragmentInjector.DepositCriteriaPageFragmentSubcomponent.class
)
public abstract class AdModificationActivityModule_ContributeDepositCriteriaFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(DepositCriteriaPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositCriteriaPageFragmentSubcomponent.Factory builder);

  /**
   * Has no modules, so it only resolves bindings that the enclosing component already offers.
   */
  @Subcomponent
  @FragmentScope
  public interface DepositCriteriaPageFragmentSubcomponent extends AndroidInjector<DepositCriteriaPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositCriteriaPageFragment> {
    }
  }
}
