package fr.ixvator.feature.contact.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.contact.ui.ZalroRenActivity;

/** This module contributes the injector for the [ZalroRenActivity]. */
@dagger.Module(subcomponents = ZalroRenModule_ContributeZalroRenActivityInjector.ZalroRenActivitySubcomponent.class)
public abstract class ZalroRenModule_ContributeZalroRenActivityInjector {
  /**
   * Never instantiated; it exists only to carry the subcomponent declaration and its injector
   * factory binding.
   */
  private ZalroRenModule_ContributeZalroRenActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ZalroRenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZalroRenActivitySubcomponent.Builder builder);

  /**
   * One subcomponent per ZalroRenActivity injection, with bindings living in the activity scope.
   */
  @ActivityScope
  @Subcomponent
  public interface ZalroRenActivitySubcomponent extends AndroidInjector<ZalroRenActivity> {
    /**
     * The builder takes the activity instance so it can be bound into the subcomponent graph.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ZalroRenActivity> {}
  }
}
