/*
 * Declares a Dagger module whose only content is a subcomponent that injects
 * P2PCancelOfferActivity. The subcomponent is scoped with ActivityScope and built through its
 * nested Factory.
 */
package fr.ixvator.features.p2pcanceloffer.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.p2pcanceloffer.P2PCancelOfferActivity;

@dagger.Module(
    subcomponents = P2PCancelOfferModule_ContributeP2PCancelOfferActivityInjector.P2PCancelOfferActivitySubcomponent.class
)
public abstract class P2PCancelOfferModule_ContributeP2PCancelOfferActivityInjector {
  /**
   * The private constructor keeps the module from being instantiated; it serves only as an
   * annotated declaration.
   */
  private P2PCancelOfferModule_ContributeP2PCancelOfferActivityInjector() {
  }

  @Subcomponent
  @ActivityScope
  public interface P2PCancelOfferActivitySubcomponent extends AndroidInjector<P2PCancelOfferActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<P2PCancelOfferActivity> {
    }
  }
}
