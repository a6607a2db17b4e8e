/*
 * Sets the viewModelFactory field of a TargetedAdsPreferencesFragment from a Provider; create only
 * wraps the Provider, and the field is assigned only when injectMembers runs.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TargetedAdsPreferencesFragment_MembersInjector
    implements MembersInjector<TargetedAdsPreferencesFragment> {
  private final Provider<TargetedAdsPreferencesViewModelFactory> viewModelFactoryProvider;

  public TargetedAdsPreferencesFragment_MembersInjector(
      Provider<TargetedAdsPreferencesViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TargetedAdsPreferencesFragment> create(
      Provider<TargetedAdsPreferencesViewModelFactory> viewModelFactoryProvider) {
    return new TargetedAdsPreferencesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TargetedAdsPreferencesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment with no check: a null argument is stored as given, and a second call replaces
   * the earlier factory; the field must be visible from this package for the write to compile.
   */
  public static void injectViewModelFactory(TargetedAdsPreferencesFragment instance,
      TargetedAdsPreferencesViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
