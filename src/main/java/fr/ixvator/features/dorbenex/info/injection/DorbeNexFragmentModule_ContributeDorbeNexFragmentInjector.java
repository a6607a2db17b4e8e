/*
 * Registers a fragment-scoped subcomponent that injects DorbeNexFragment through dagger.android.
 * The module only names the subcomponent, and its Factory creates an injector for each fragment
 * instance.
 */
package fr.ixvator.features.dorbenex.info.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.dorbenex.info.fragments.DorbeNexFragment;

@Module(
    subcomponents = DorbeNexFragmentModule_ContributeDorbeNexFragmentInjector.DorbeNexFragmentSubcomponent.class
)
public abstract class DorbeNexFragmentModule_ContributeDorbeNexFragmentInjector {
  /**
   * The module is never instantiated, and the private constructor stops other classes from
   * subclassing it.
   */
  private DorbeNexFragmentModule_ContributeDorbeNexFragmentInjector() {
  }

  @Subcomponent
  @FragmentScope
  public interface DorbeNexFragmentSubcomponent extends AndroidInjector<DorbeNexFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DorbeNexFragment> {
    }
  }
}
