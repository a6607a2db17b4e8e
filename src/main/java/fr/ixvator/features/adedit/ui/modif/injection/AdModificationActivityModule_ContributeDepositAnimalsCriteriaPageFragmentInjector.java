/*
 * Adds a fragment-scoped subcomponent for DepositAnimalsCriteriaPageFragment. The Binds method
 * stores the subcomponent's factory in the class-keyed map of AndroidInjector factories under that
 * fragment's class. A lookup for that fragment then reaches this factory, which creates a fresh
 * subcomponent and injects the fragment.
 */
package fr.ixvator.features.adedit.ui.modif.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.criteria.animals.DepositAnimalsCriteriaPageFragment;

@Module(
    subcomponents = AdModificationActivityModule_ContributeDepositAnimalsCriteriaPageFragmentInjector.DepositAnimalsCriteriaPageFragmentSubcomponent.class
)
public abstract class AdModificationActivityModule_ContributeDepositAnimalsCriteriaPageFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(DepositAnimalsCriteriaPageFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DepositAnimalsCriteriaPageFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules of its own, so every binding it uses comes from the parent component that
   * includes this module.
   */
  @Subcomponent
  @FragmentScope
  public interface DepositAnimalsCriteriaPageFragmentSubcomponent extends AndroidInjector<DepositAnimalsCriteriaPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DepositAnimalsCriteriaPageFragment> {
    }
  }
}
