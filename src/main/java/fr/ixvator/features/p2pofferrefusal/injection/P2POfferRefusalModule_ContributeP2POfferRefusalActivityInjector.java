package fr.ixvator.features.p2pofferrefusal.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.p2pofferrefusal.P2POfferRefusalActivity;

/**
 * Registers a per-activity subcomponent so the refusal activity gets its own activity-scoped
 * graph.
 */
@Module(
    subcomponents = P2POfferRefusalModule_ContributeP2POfferRefusalActivityInjector.P2POfferRefusalActivitySubcomponent.class
)
public abstract class P2POfferRefusalModule_ContributeP2POfferRefusalActivityInjector {
  /**
   * Private so the holder class is never instantiated; it exists only to carry annotations.
   */
  private P2POfferRefusalModule_ContributeP2POfferRefusalActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(P2POfferRefusalActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      P2POfferRefusalActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScope
  public interface P2POfferRefusalActivitySubcomponent extends AndroidInjector<P2POfferRefusalActivity> {
    /**
     * The factory receives the activity instance and returns the injector bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<P2POfferRefusalActivity> {
    }
  }
}
