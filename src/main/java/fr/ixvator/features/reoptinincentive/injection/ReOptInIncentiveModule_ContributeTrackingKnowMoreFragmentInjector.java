package fr.ixvator.features.reoptinincentive.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.reoptinincentive.ui.TrackingKnowMoreFragment;

/**
 * Module that registers the fragment-scoped subcomponent used to inject TrackingKnowMoreFragment
 * through AndroidInjector.
 */
@dagger.Module(subcomponents = ReOptInIncentiveModule_ContributeTrackingKnowMoreFragmentInjector.TrackingKnowMoreFragmentSubcomponent.class)
public abstract class ReOptInIncentiveModule_ContributeTrackingKnowMoreFragmentInjector {
  private ReOptInIncentiveModule_ContributeTrackingKnowMoreFragmentInjector() {
  }

  @FragmentScope
  @Subcomponent
  public interface TrackingKnowMoreFragmentSubcomponent extends AndroidInjector<TrackingKnowMoreFragment> {
    /**
     * The Factory is what the parent component's injector map uses to create a subcomponent per
     * fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingKnowMoreFragment> { }
  }
}
