/*
 * Declares a Dagger subcomponent that injects DepositPhotoFragment with FragmentScope. Any
 * component installing this module gets it as a child, so the fragment's injection can use the
 * parent's bindings plus bindings scoped to one fragment instance.
 */
package fr.ixvator.feature.newdeposit.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.newdeposit.photo.DepositPhotoFragment;

@dagger.Module(subcomponents = NewDepositActivityModule_ContributeNewDepositPhotoFragmentInjector.DepositPhotoFragmentSubcomponent.class)
public abstract class NewDepositActivityModule_ContributeNewDepositPhotoFragmentInjector {
  private NewDepositActivityModule_ContributeNewDepositPhotoFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface DepositPhotoFragmentSubcomponent extends AndroidInjector<DepositPhotoFragment> {
    /**
     * The Builder captures the fragment before building, making the instance itself available as a
     * binding inside this subcomponent.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<DepositPhotoFragment> {}
  }
}
