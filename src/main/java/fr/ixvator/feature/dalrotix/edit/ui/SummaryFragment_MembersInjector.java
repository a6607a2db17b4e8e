/*
 * Gives a SummaryFragment its SummaryViewModel.Factory. injectMembers fetches one factory from the
 * provider and stores it in the fragment's factory field through the static injectFactory.
 */
package fr.ixvator.feature.dalrotix.edit.ui;

import dagger.MembersInjector;

import fr.ixvator.feature.dalrotix.edit.viewmodels.SummaryViewModel;

import javax.inject.Provider;

public final class SummaryFragment_MembersInjector implements
    MembersInjector<SummaryFragment> {
  private final Provider<SummaryViewModel.Factory> factoryProvider;

  public SummaryFragment_MembersInjector(Provider<SummaryViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<SummaryViewModel.Factory> factoryProvider) {
    return new SummaryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * A plain field write; calling it again replaces any factory set before.
   */
  public static void injectFactory(SummaryFragment instance, SummaryViewModel.Factory factory) {
    instance.factory = factory;
  }
}
