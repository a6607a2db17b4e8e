/*
 * Fills the viewModelFactory field of AutoKycFormComposeActivity: injectMembers asks the held
 * provider for a KycFormViewModel.AutoFactory and hands it to the static injectViewModelFactory,
 * which assigns the field directly.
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
public final class AutoKycFormComposeActivity_MembersInjector implements MembersInjector<AutoKycFormComposeActivity> {
  // Queried once per injectMembers call, so one injector can serve several activity instances.
  public final Provider<KycFormViewModel.AutoFactory> viewModelFactoryProvider;

  public AutoKycFormComposeActivity_MembersInjector(
      Provider<KycFormViewModel.AutoFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AutoKycFormComposeActivity> create(
      Provider<KycFormViewModel.AutoFactory> viewModelFactoryProvider) {
    return new AutoKycFormComposeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoKycFormComposeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.kyc.ui.auto.AutoKycFormComposeActivity.viewModelFactory")
  public static void injectViewModelFactory(AutoKycFormComposeActivity instance,
      KycFormViewModel.AutoFactory viewModelFactory) {
    // Plain field assignment, so the field cannot be private; no null check is made on the value,
    // and any earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
