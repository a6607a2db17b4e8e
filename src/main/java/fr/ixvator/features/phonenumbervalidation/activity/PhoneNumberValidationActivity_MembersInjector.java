/*
 * Dagger members injector for PhoneNumberValidationActivity. It holds one provider for the
 * view-model factory and one for the DallaNoContract. When injectMembers runs on an activity, it
 * takes a value from each provider and writes it into the activity's fields, view-model factory
 * first and then the contract. The static inject methods let other generated code set a single
 * field directly.
 */
package fr.ixvator.features.phonenumbervalidation.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.phonenumbervalidation.viewmodel.PhoneNumberValidationViewModel;
import fr.ixvator.features.dallano.DallaNoContract;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberValidationActivity_MembersInjector implements MembersInjector<PhoneNumberValidationActivity> {
  // Each provider is queried on every injection, so whether activities share one instance depends
  // on how the provider is bound.
  private final Provider<PhoneNumberValidationViewModel.Factory> viewModelFactoryProvider;

  private final Provider<DallaNoContract> dallaNoContractProvider;

  public PhoneNumberValidationActivity_MembersInjector(
      Provider<PhoneNumberValidationViewModel.Factory> viewModelFactoryProvider,
      Provider<DallaNoContract> dallaNoContractProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dallaNoContractProvider = dallaNoContractProvider;
  }

  public static MembersInjector<PhoneNumberValidationActivity> create(
      Provider<PhoneNumberValidationViewModel.Factory> viewModelFactoryProvider,
      Provider<DallaNoContract> dallaNoContractProvider) {
    return new PhoneNumberValidationActivity_MembersInjector(viewModelFactoryProvider, dallaNoContractProvider);
  }

  @Override
  public void injectMembers(PhoneNumberValidationActivity instance) {
    // If the first provider throws, the second line never runs and dallaNoContract stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDallaNoContract(instance, dallaNoContractProvider.get());
  }

  // Writes the field directly, so the field must be accessible from this package, meaning not
  // private.
  @InjectedFieldSignature("fr.ixvator.features.phonenumbervalidation.activity.PhoneNumberValidationActivity.viewModelFactory")
  public static void injectViewModelFactory(PhoneNumberValidationActivity instance,
      PhoneNumberValidationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.phonenumbervalidation.activity.PhoneNumberValidationActivity.dallaNoContract")
  public static void injectDallaNoContract(PhoneNumberValidationActivity instance,
      DallaNoContract dallaNoContract) {
    instance.dallaNoContract = dallaNoContract;
  }
}
