/*
 * Registers a FragmentScope subcomponent for ResumesManagementFragment. Injecting through it sets
 * the fragment's viewModelFactory field, the member that ResumesManagementFragment_MembersInjector
 * writes.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.account.ui.fragments.resumesmanagement.ResumesManagementFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeResumesManagementFragmentInjector.ResumesManagementFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeResumesManagementFragmentInjector {
  private AccountActivityModule_ContributeResumesManagementFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface ResumesManagementFragmentSubcomponent extends AndroidInjector<ResumesManagementFragment> {
    /**
     * Seeds the fragment instance and then builds; no other inputs are bound here.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ResumesManagementFragment> {
    }
  }
}
