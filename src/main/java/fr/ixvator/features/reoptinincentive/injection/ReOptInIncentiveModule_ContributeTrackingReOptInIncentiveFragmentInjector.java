/*
 * Registers an injector for TrackingReOptInIncentiveFragment with dagger.android. The binding
 * method places this module's subcomponent factory into the class-keyed injector map under
 * TrackingReOptInIncentiveFragment.class. Injecting such a fragment creates a fresh subcomponent
 * from that factory, and the subcomponent then injects the fragment's members.
 */
package fr.ixvator.features.reoptinincentive.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.reoptinincentive.ui.TrackingReOptInIncentiveFragment;

@dagger.Module(subcomponents = ReOptInIncentiveModule_ContributeTrackingReOptInIncentiveFragmentInjector.TrackingReOptInIncentiveFragmentSubcomponent.class)
public abstract class ReOptInIncentiveModule_ContributeTrackingReOptInIncentiveFragmentInjector {
  /**
   * Never instantiated; only the abstract binding and the subcomponent declaration are used.
   */
  private ReOptInIncentiveModule_ContributeTrackingReOptInIncentiveFragmentInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(TrackingReOptInIncentiveFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackingReOptInIncentiveFragmentSubcomponent.Factory factory);

  /**
   * Bindings marked FragmentScope are created once per subcomponent, so once per injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface TrackingReOptInIncentiveFragmentSubcomponent extends AndroidInjector<TrackingReOptInIncentiveFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingReOptInIncentiveFragment> { }
  }
}
