/*
 * Sets the single viewModelFactory field of a DalbeViaAdSummaryFragment: injectMembers takes a
 * DalbeViaAdSummaryViewModel.Factory from the stored provider and passes it to the static
 * injectViewModelFactory, which writes the field directly.
 */
package fr.ixvator.dalbevia;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DalbeViaAdSummaryFragment_MembersInjector implements MembersInjector<DalbeViaAdSummaryFragment> {
  private final Provider<DalbeViaAdSummaryViewModel.Factory> viewModelFactoryProvider;

  public DalbeViaAdSummaryFragment_MembersInjector(
      Provider<DalbeViaAdSummaryViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DalbeViaAdSummaryFragment> create(
      Provider<DalbeViaAdSummaryViewModel.Factory> viewModelFactoryProvider) {
    return new DalbeViaAdSummaryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DalbeViaAdSummaryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DalbeViaAdSummaryFragment instance,
      DalbeViaAdSummaryViewModel.Factory viewModelFactory) {
    // Plain field assignment, so the field must be reachable from this package, and a second
    // injection overwrites the first value.
    instance.viewModelFactory = viewModelFactory;
  }
}
