package fr.ixvator.features.adview.verticals.garnotec;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects AdViewGarnoTecRequestFragment; without it
 * the fragment cannot be injected through AndroidInjector.
 */
@dagger.Module(
    subcomponents = AdViewGarnoTecSubModules_ContributeAdViewGarnoTecRequestFragment.AdViewGarnoTecRequestFragmentSubcomponent.class
)
public abstract class AdViewGarnoTecSubModules_ContributeAdViewGarnoTecRequestFragment {
  /**
   * Private constructor: this abstract class exists only as module metadata and is never
   * instantiated.
   */
  private AdViewGarnoTecSubModules_ContributeAdViewGarnoTecRequestFragment() {}

  /**
   * Sub-component to inject the properties of {@link AdViewGarnoTecRequestFragment}.
   *
   * Declare the types that AdViewGarnoTecRequestFragmentSubcomponent can inject instances of.
   */
  @Subcomponent
  public interface AdViewGarnoTecRequestFragmentSubcomponent extends
      AndroidInjector<AdViewGarnoTecRequestFragment> {
    /** Declaration of the sub-component factory. */
    @Subcomponent.Factory
    interface Factory extends
        AndroidInjector.Factory<AdViewGarnoTecRequestFragment> {
    }
  }
}
