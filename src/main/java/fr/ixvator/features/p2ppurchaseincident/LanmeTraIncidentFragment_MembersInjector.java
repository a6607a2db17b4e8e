package fr.ixvator.features.p2ppurchaseincident;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the incident fragment's view-model factory; a value is fetched from the provider on every
 * injection.
 */
@QualifierMetadata
@DaggerGenerated
public final class LanmeTraIncidentFragment_MembersInjector implements MembersInjector<LanmeTraIncidentFragment> {
  private final Provider<LanmeTraIncidentViewModel.Factory> viewModelFactoryProvider;

  public LanmeTraIncidentFragment_MembersInjector(
      Provider<LanmeTraIncidentViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Wraps the provider as is.
   */
  public static MembersInjector<LanmeTraIncidentFragment> create(
      Provider<LanmeTraIncidentViewModel.Factory> viewModelFactoryProvider) {
    return new LanmeTraIncidentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LanmeTraIncidentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assignment is direct, so the field named here must remain visible within this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.p2ppurchaseincident.LanmeTraIncidentFragment.viewModelFactory")
  public static void injectViewModelFactory(LanmeTraIncidentFragment instance,
      LanmeTraIncidentViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
