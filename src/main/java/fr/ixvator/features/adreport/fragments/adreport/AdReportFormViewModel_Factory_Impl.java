/*
 * Implements AdReportFormViewModel.Factory by forwarding each create(SavedStateHandle) call to an
 * AdReportFormViewModel_Factory, so callers only see the interface.
 */
package fr.ixvator.features.adreport.fragments.adreport;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdReportFormViewModel_Factory_Impl implements AdReportFormViewModel.Factory {
  private final AdReportFormViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter through the static create
   * method.
   */
  AdReportFormViewModel_Factory_Impl(AdReportFormViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdReportFormViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  /**
   * Wraps one adapter in InstanceFactory, so every get() on the returned provider yields that same
   * adapter.
   */
  public static Provider<AdReportFormViewModel.Factory> create(
      AdReportFormViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AdReportFormViewModel_Factory_Impl(delegateFactory));
  }
}
