/*
 * Defines a Dagger module that gives ValraRenActivity an activity-scoped subcomponent built with
 * PubSponsoredContentActivityModule. That module's bindings are then available to the activity's
 * injection, alongside those inherited from the parent component.
 */
package fr.ixvator.features.pubsponsoredcontent.valraren.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity;

/**
 * Registers a subcomponent factory for ValraRenActivity under its class key.
 * AndroidInjection can then find it in the injector map.
 */
@dagger.Module(
    subcomponents = PubSponsoredContentModule_ContributeValraRenActivityInjector.ValraRenActivitySubcomponent.class
)
public abstract class PubSponsoredContentModule_ContributeValraRenActivityInjector {
  @Binds
  @IntoMap
  @ClassKey(ValraRenActivity.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ValraRenActivitySubcomponent.Factory factory);

  @Subcomponent(
      modules = PubSponsoredContentActivityModule.class
  )
  @ActivityScope
  public interface ValraRenActivitySubcomponent extends
      AndroidInjector<ValraRenActivity> {
    /**
     * create takes the activity, which becomes a binding inside the subcomponent, and returns the
     * injector that fills the activity's members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValraRenActivity> {
    }
  }
}
