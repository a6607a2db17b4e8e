/*
 * Declares a module whose only role is to register a fragment-scoped subcomponent that injects
 * RatingFragment through dagger.android's AndroidInjector. The subcomponent's Factory builds one
 * injector per fragment instance, so objects scoped with FragmentScope live as long as that
 * injector.
 */
package fr.ixvator.features.tortenia.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.tortenia.ui.rating.RatingFragment;

@dagger.Module(
    subcomponents = TorteNiaActivityModule_ContributeRatingFragmentInjector.RatingFragmentSubcomponent.class
)
public abstract class TorteNiaActivityModule_ContributeRatingFragmentInjector {
  /**
   * The class only carries module metadata, so the private constructor keeps it from being
   * instantiated.
   */
  private TorteNiaActivityModule_ContributeRatingFragmentInjector() {
  }

  @Subcomponent
  @FragmentScope
  public interface RatingFragmentSubcomponent extends AndroidInjector<RatingFragment> {
    /**
     * The factory takes the RatingFragment instance and returns the subcomponent that will inject
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RatingFragment> {}
  }
}
