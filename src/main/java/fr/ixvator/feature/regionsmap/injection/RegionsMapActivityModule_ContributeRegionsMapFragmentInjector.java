/*
 * Registers, as a Dagger module, the fragment-scoped subcomponent that performs member injection
 * on RegionsMapFragment. Its Builder extends AndroidInjector.Builder, so the fragment instance is
 * bound in the subcomponent before injection.
 */
package fr.ixvator.feature.regionsmap.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.regionsmap.RegionsMapFragment;

@dagger.Module(
    subcomponents = RegionsMapActivityModule_ContributeRegionsMapFragmentInjector.RegionsMapFragmentSubcomponent.class
)
public abstract class RegionsMapActivityModule_ContributeRegionsMapFragmentInjector {
  private RegionsMapActivityModule_ContributeRegionsMapFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface RegionsMapFragmentSubcomponent extends AndroidInjector<RegionsMapFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegionsMapFragment> {
    }
  }
}
