/*
 * Sets the viewModelFactory field of KycAutoFormActivity to a KycFormViewModel.AutoFactory:
 * injectMembers pulls one factory from the provider and passes it to the static
 * injectViewModelFactory, which does the assignment.
 */
package fr.ixvator.kyc.ui.auto;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.kyc.presentation.KycFormViewModel;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycAutoFormActivity_MembersInjector implements MembersInjector<KycAutoFormActivity> {
  public final Provider<KycFormViewModel.AutoFactory> viewModelFactoryProvider;

  public KycAutoFormActivity_MembersInjector(
      Provider<KycFormViewModel.AutoFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static alternative to the constructor; it wraps the provider without calling it, so no factory
  // is obtained until injectMembers runs.
  public static MembersInjector<KycAutoFormActivity> create(
      Provider<KycFormViewModel.AutoFactory> viewModelFactoryProvider) {
    return new KycAutoFormActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KycAutoFormActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.kyc.ui.auto.KycAutoFormActivity.viewModelFactory")
  public static void injectViewModelFactory(KycAutoFormActivity instance,
      KycFormViewModel.AutoFactory viewModelFactory) {
    // Direct field write; it replaces any value already set, so injecting the same activity twice
    // swaps the factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
