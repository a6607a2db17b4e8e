/*
 * Registers an injector for TrackingKnowMoreFragment with dagger.android. The module declares a
 * subcomponent, and the @Binds @IntoMap method puts that subcomponent's factory into the map under
 * the key TrackingKnowMoreFragment.class. The dispatching injector uses that key to look up the
 * factory when such a fragment is injected.
 */
package fr.ixvator.features.reoptinincentive.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.reoptinincentive.ui.TrackingKnowMoreFragment;

@dagger.Module(subcomponents = ReOptInIncentiveModule_ContributeTrackingKnowMoreFragmentInjector.TrackingKnowMoreFragmentSubcomponent.class)
public abstract class ReOptInIncentiveModule_ContributeTrackingKnowMoreFragmentInjector {
  /**
   * Private constructor: the module is only read for its declarations and is never instantiated.
   */
  private ReOptInIncentiveModule_ContributeTrackingKnowMoreFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(TrackingKnowMoreFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackingKnowMoreFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to a single subcomponent instance, which is created anew
   * for each fragment injected.
   */
  @FragmentScope
  @Subcomponent
  public interface TrackingKnowMoreFragmentSubcomponent extends AndroidInjector<TrackingKnowMoreFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingKnowMoreFragment> { }
  }
}
