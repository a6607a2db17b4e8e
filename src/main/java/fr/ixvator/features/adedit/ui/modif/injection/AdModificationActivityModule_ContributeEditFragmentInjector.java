/*
 * Adds a subcomponent for SummaryFragment. The subcomponent factory goes into the AndroidInjector
 * factory map under SummaryFragment.class, so injecting a SummaryFragment builds a new
 * fragment-scoped subcomponent through it.
 */
package fr.ixvator.features.adedit.ui.modif.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adedit.ui.SummaryFragment;

@Module(
    subcomponents = AdModificationActivityModule_ContributeEditFragmentInjector.SummaryFragmentSubcomponent.class
)
public abstract class AdModificationActivityModule_ContributeEditFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(SummaryFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SummaryFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so the fragment's listener, view model factory and user journey must be
   * bound in the parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface SummaryFragmentSubcomponent extends AndroidInjector<SummaryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SummaryFragment> {
    }
  }
}
