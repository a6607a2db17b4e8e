/*
 * Declares, through this module's subcomponents entry, a subcomponent able to inject an
 * AdPicturesItemFragment, plus its factory, which builds an injector for a given fragment.
 */
package fr.ixvator.features.adview.media.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.adview.media.fragments.AdPicturesItemFragment;

@Module(
    subcomponents = AdMediaModule_ContributeAdPicturesItemFragment.AdPicturesItemFragmentSubcomponent.class
)
public abstract class AdMediaModule_ContributeAdPicturesItemFragment {
  /**
   * The private constructor keeps this abstract module from being subclassed or instantiated
   * elsewhere.
   */
  private AdMediaModule_ContributeAdPicturesItemFragment() {
  }

  @Subcomponent
  public interface AdPicturesItemFragmentSubcomponent extends AndroidInjector<AdPicturesItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdPicturesItemFragment> {
    }
  }
}
