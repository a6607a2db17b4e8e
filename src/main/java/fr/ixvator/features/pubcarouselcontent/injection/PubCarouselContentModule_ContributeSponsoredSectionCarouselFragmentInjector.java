/*
 * Registers a fragment-scoped subcomponent for SponsoredSectionCarouselFragment, so the dependency
 * graph can inject that fragment through an AndroidInjector obtained from the nested factory.
 */
package fr.ixvator.features.pubcarouselcontent.injection;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.pubcarouselcontent.ui.SponsoredSectionCarouselFragment;

@Module(
  subcomponents = PubCarouselContentModule_ContributeSponsoredSectionCarouselFragmentInjector.SponsoredSectionCarouselFragmentSubcomponent.class
)
public abstract class PubCarouselContentModule_ContributeSponsoredSectionCarouselFragmentInjector {
  /**
   * The private constructor prevents instantiation, since the class exists only to carry the
   * module annotation.
   */
  private PubCarouselContentModule_ContributeSponsoredSectionCarouselFragmentInjector() {
  }

  @Subcomponent
  @FragmentScope
  public interface SponsoredSectionCarouselFragmentSubcomponent extends AndroidInjector<SponsoredSectionCarouselFragment> {
    /**
     * The factory takes a fragment instance and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SponsoredSectionCarouselFragment> {}
  }
}
