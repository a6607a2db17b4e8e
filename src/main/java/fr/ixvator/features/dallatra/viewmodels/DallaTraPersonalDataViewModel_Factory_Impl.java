/*
 * Adapts the personal-data factory to DallaTraPersonalDataViewModel.Factory by forwarding each
 * create call to the delegate's get.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class DallaTraPersonalDataViewModel_Factory_Impl implements DallaTraPersonalDataViewModel.Factory {
  private final DallaTraPersonalDataViewModel_Factory delegateFactory;

  DallaTraPersonalDataViewModel_Factory_Impl(
      DallaTraPersonalDataViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DallaTraPersonalDataViewModel create(SavedStateHandle handle) {
    // Each call resolves the delegate's six providers again and returns a new view model.
    return delegateFactory.get(handle);
  }

  public static Provider<DallaTraPersonalDataViewModel.Factory> create(
      DallaTraPersonalDataViewModel_Factory delegateFactory) {
    // InstanceFactory holds one Impl, so all get calls on the returned Provider return it.
    return InstanceFactory.create(new DallaTraPersonalDataViewModel_Factory_Impl(delegateFactory));
  }
}
