/*
 * Declares a fragment-scoped Dagger subcomponent that injects DeleteAdCancelDialogFragment through
 * dagger-android, so each dialog instance gets its own injector built from the subcomponent's
 * builder.
 */
package fr.ixvator.feature.dashboard.deletion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.dashboard.deletion.DeleteAdCancelDialogFragment;

@dagger.Module(subcomponents = DeleteAdActivityModule_ContributeDeleteAdCancelDialogFragmentInjector.DeleteAdCancelDialogFragmentSubcomponent.class)
public abstract class DeleteAdActivityModule_ContributeDeleteAdCancelDialogFragmentInjector {
  /**
   * The private constructor means the module is read only for its annotations and never
   * instantiated.
   */
  private DeleteAdActivityModule_ContributeDeleteAdCancelDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface DeleteAdCancelDialogFragmentSubcomponent extends AndroidInjector<DeleteAdCancelDialogFragment> {
    /**
     * AndroidInjector.Builder seeds the subcomponent with the fragment instance that is being
     * injected.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeleteAdCancelDialogFragment> {}
  }
}
