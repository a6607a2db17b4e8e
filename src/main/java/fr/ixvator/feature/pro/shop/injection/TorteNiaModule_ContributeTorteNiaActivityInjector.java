package fr.ixvator.feature.pro.shop.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.feature.pro.shop.TorteNiaActivity;

/**
 * Declares the activity-scoped subcomponent for TorteNiaActivity; its fragment injectors come from
 * TorteNiaActivityModule installed below.
 */
@dagger.Module(subcomponents = TorteNiaModule_ContributeTorteNiaActivityInjector.TorteNiaActivitySubcomponent.class)
public abstract class TorteNiaModule_ContributeTorteNiaActivityInjector {
  private TorteNiaModule_ContributeTorteNiaActivityInjector() {}

  /**
   * Installing TorteNiaActivityModule here is what makes the fragment subcomponents above children
   * of this activity graph.
   */
  @Subcomponent(modules = TorteNiaActivityModule.class)
  @ActivityScope
  public interface TorteNiaActivitySubcomponent extends AndroidInjector<TorteNiaActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TorteNiaActivity> {
    }
  }
}
