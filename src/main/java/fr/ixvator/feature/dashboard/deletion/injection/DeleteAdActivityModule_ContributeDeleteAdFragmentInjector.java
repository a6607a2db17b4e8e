/*
 * Declares a fragment-scoped Dagger subcomponent that injects DeleteAdFragment through
 * dagger-android, one subcomponent per fragment instance.
 */
package fr.ixvator.feature.dashboard.deletion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.dashboard.deletion.DeleteAdFragment;

@dagger.Module(subcomponents = DeleteAdActivityModule_ContributeDeleteAdFragmentInjector.DeleteAdFragmentSubcomponent.class)
public abstract class DeleteAdActivityModule_ContributeDeleteAdFragmentInjector {
  /**
   * The private constructor means the module is used only for its annotations.
   */
  private DeleteAdActivityModule_ContributeDeleteAdFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface DeleteAdFragmentSubcomponent extends AndroidInjector<DeleteAdFragment> {
    /**
     * The builder receives the DeleteAdFragment being injected and creates its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteAdFragment> {}
  }
}
