/*
 * Declares a subcomponent that injects P2PAwarenessBannerFragment, exposing it to the enclosing
 * graph through the module's subcomponents list.
 */
package fr.ixvator.features.adview.verticals.bdc;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.p2pawarenessbanner.injection.P2PAwarenessBannerModule;
import fr.ixvator.p2pawarenessbanner.ui.P2PAwarenessBannerFragment;

@dagger.Module(
  subcomponents = AdViewBdcSubModules_ContributeP2PAwarenessBannerFragment.P2PAwarenessBannerFragmentSubcomponent.class
)
public abstract class AdViewBdcSubModules_ContributeP2PAwarenessBannerFragment {
  private AdViewBdcSubModules_ContributeP2PAwarenessBannerFragment() {}

  /**
   * The subcomponent can use P2PAwarenessBannerModule's bindings in addition to those of its
   * parent component.
   */
  @Subcomponent(
    modules = P2PAwarenessBannerModule.class
  )
  public interface P2PAwarenessBannerFragmentSubcomponent extends AndroidInjector<P2PAwarenessBannerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<P2PAwarenessBannerFragment> {}
  }
}
