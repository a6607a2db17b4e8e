/*
 * Adapts DallaTraSummaryViewModel_Factory to the view model's own Factory interface, so callers
 * holding only a SavedStateHandle can get a view model. The static create wraps one adapter in an
 * InstanceFactory, which supplies that same adapter object each time.
 */
package fr.ixvator.features.dallatra.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaTraSummaryViewModel_Factory_Impl implements DallaTraSummaryViewModel.Factory {
  private final DallaTraSummaryViewModel_Factory delegateFactory;

  DallaTraSummaryViewModel_Factory_Impl(
      DallaTraSummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DallaTraSummaryViewModel create(SavedStateHandle handle) {
    // Passes the handle through unchanged; the delegate supplies the tracker.
    return delegateFactory.get(handle);
  }

  public static Provider<DallaTraSummaryViewModel.Factory> create(
      DallaTraSummaryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DallaTraSummaryViewModel_Factory_Impl(delegateFactory));
  }
}
