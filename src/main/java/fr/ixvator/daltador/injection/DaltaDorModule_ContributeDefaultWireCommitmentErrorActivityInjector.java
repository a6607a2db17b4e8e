/*
 * Registers an activity-scoped subcomponent through which dagger.android injects
 * DefaultWireCommitmentErrorActivity. The parent component must include this module for that
 * activity's injector to be found.
 */
package fr.ixvator.daltador.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.ActivityScope;
import fr.ixvator.daltador.ui.wire.commitment.error.DefaultWireCommitmentErrorActivity;

/**
 * Automatically creates a subcomponent for {@link DefaultWireCommitmentErrorActivity}.
 */
@dagger.Module(
    subcomponents =
        DaltaDorModule_ContributeDefaultWireCommitmentErrorActivityInjector.DefaultWireCommitmentErrorActivitySubcomponent.class)
public abstract class DaltaDorModule_ContributeDefaultWireCommitmentErrorActivityInjector {
  /**
   * Private constructor: the class only carries the module annotation and is never instantiated.
   */
  private DaltaDorModule_ContributeDefaultWireCommitmentErrorActivityInjector() {}

  @ActivityScope
  @Subcomponent
  public interface DefaultWireCommitmentErrorActivitySubcomponent
      extends AndroidInjector<DefaultWireCommitmentErrorActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DefaultWireCommitmentErrorActivity> {
    }
  }
}
