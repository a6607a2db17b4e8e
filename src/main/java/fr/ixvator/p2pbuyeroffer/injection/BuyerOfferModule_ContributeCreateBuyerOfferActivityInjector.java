/*
 * Registers an injector for CreateBuyerOfferActivity: it declares a subcomponent scoped with
 * ActivityScope and built from CreateBuyerOfferActivityModule, and binds that subcomponent's
 * Builder into a map keyed by the activity class, where dagger.android looks up the injector for
 * an activity of that class.
 */
package fr.ixvator.p2pbuyeroffer.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.p2pbuyeroffer.CreateBuyerOfferActivity;

@dagger.Module(
    subcomponents = BuyerOfferModule_ContributeCreateBuyerOfferActivityInjector.CreateBuyerOfferActivitySubcomponent.class
)
public abstract class BuyerOfferModule_ContributeCreateBuyerOfferActivityInjector {
  /**
   * Private constructor: the class only carries annotations and an abstract binding and is never
   * instantiated.
   */
  private BuyerOfferModule_ContributeCreateBuyerOfferActivityInjector() {
  }

  @Binds
  @IntoMap
  @ClassKey(CreateBuyerOfferActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateBuyerOfferActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          CreateBuyerOfferActivityModule.class
      }
  )
  @ActivityScope
  public interface CreateBuyerOfferActivitySubcomponent extends AndroidInjector<CreateBuyerOfferActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateBuyerOfferActivity> {
    }
  }
}
