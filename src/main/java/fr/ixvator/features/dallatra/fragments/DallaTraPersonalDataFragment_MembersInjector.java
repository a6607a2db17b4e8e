/*
 * Fills the injectable fields of DallaTraPersonalDataFragment by pulling one value from each
 * provider stored at construction. A caller obtains an injector through create or the constructor,
 * then calls injectMembers on a fragment instance. The static per-field setters can also be called
 * on their own to assign a single field. The providers are final and shared by every injectMembers
 * call, so whether two fragments receive the same object depends on each provider, not on this
 * class.
 */
package fr.ixvator.features.dallatra.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.features.dallatra.viewmodels.DallaTraPersonalDataViewModel;
import fr.ixvator.features.dallano.DallaNoContract;
import fr.ixvator.libraries.verifypassword.VerifyPasswordViewModel;
import fr.ixvator.navigation.login.PostAuthLoadingActivityNavigator;
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationContract;
import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

/**
 * Sets the seven field dependencies of DallaTraPersonalDataFragment from providers, one
 * call per field.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaTraPersonalDataFragment_MembersInjector implements MembersInjector<DallaTraPersonalDataFragment> {
  // Each provider field maps to exactly one fragment field and is read only inside injectMembers,
  // where get() is called afresh on every injection.
  private final Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider;

  private final Provider<DallaTraPersonalDataViewModel.Factory> viewModelFactoryProvider;

  private final Provider<VerifyPasswordViewModel.Factory> verifyViewModelFactoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<DallaNoContract> dallaNoContractProvider;

  private final Provider<PostAuthLoadingActivityNavigator> postAuthLoadingActivityNavigatorProvider;

  private final Provider<PhoneNumberValidationContract> phoneNumberValidationContractProvider;

  // No provider is null-checked here; a null one shows up only as a NullPointerException when
  // injectMembers calls get on it.
  public DallaTraPersonalDataFragment_MembersInjector(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<DallaTraPersonalDataViewModel.Factory> viewModelFactoryProvider,
      Provider<VerifyPasswordViewModel.Factory> verifyViewModelFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<PostAuthLoadingActivityNavigator> postAuthLoadingActivityNavigatorProvider,
      Provider<PhoneNumberValidationContract> phoneNumberValidationContractProvider) {
    this.progressWebViewNavigatorProvider = progressWebViewNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.verifyViewModelFactoryProvider = verifyViewModelFactoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.postAuthLoadingActivityNavigatorProvider = postAuthLoadingActivityNavigatorProvider;
    this.phoneNumberValidationContractProvider = phoneNumberValidationContractProvider;
  }

  // Has the same effect as the constructor, but returns the result typed as the MembersInjector
  // interface, so callers depend only on injectMembers.
  public static MembersInjector<DallaTraPersonalDataFragment> create(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider,
      Provider<DallaTraPersonalDataViewModel.Factory> viewModelFactoryProvider,
      Provider<VerifyPasswordViewModel.Factory> verifyViewModelFactoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<PostAuthLoadingActivityNavigator> postAuthLoadingActivityNavigatorProvider,
      Provider<PhoneNumberValidationContract> phoneNumberValidationContractProvider) {
    return new DallaTraPersonalDataFragment_MembersInjector(progressWebViewNavigatorProvider, viewModelFactoryProvider, verifyViewModelFactoryProvider, remoteConfigRepositoryProvider, dallaNoContractProvider, postAuthLoadingActivityNavigatorProvider, phoneNumberValidationContractProvider);
  }

  @Override
  public void injectMembers(DallaTraPersonalDataFragment instance) {
    // Fields are assigned in this fixed order, each get() resolved just before its assignment. If
    // a provider throws, the fields set before it keep their new values and the later ones are
    // left untouched.
    injectProgressWebViewNavigator(instance, progressWebViewNavigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVerifyViewModelFactory(instance, verifyViewModelFactoryProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    injectPostAuthLoadingActivityNavigator(instance, postAuthLoadingActivityNavigatorProvider.get());
    injectPhoneNumberValidationContract(instance, phoneNumberValidationContractProvider.get());
  }

  // The annotation records the fully qualified target field. Because the setter writes that field
  // directly, the fragment field must be visible from this package.
  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraPersonalDataFragment.progressWebViewNavigator")
  public static void injectProgressWebViewNavigator(
      DallaTraPersonalDataFragment instance,
      ProgressWebViewNavigator progressWebViewNavigator) {
    instance.progressWebViewNavigator = progressWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraPersonalDataFragment.viewModelFactory")
  public static void injectViewModelFactory(DallaTraPersonalDataFragment instance,
      DallaTraPersonalDataViewModel.Factory viewModelFactory) {
    // Assigns whatever value it is given, null included, without any check; the same holds for
    // every setter below.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraPersonalDataFragment.verifyViewModelFactory")
  public static void injectVerifyViewModelFactory(DallaTraPersonalDataFragment instance,
      VerifyPasswordViewModel.Factory verifyViewModelFactory) {
    instance.verifyViewModelFactory = verifyViewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraPersonalDataFragment.remoteConfigRepository")
  public static void injectRemoteConfigRepository(DallaTraPersonalDataFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraPersonalDataFragment.dallaNoContract")
  public static void injectDallaNoContract(DallaTraPersonalDataFragment instance,
      DallaNoContract dallaNoContract) {
    // Overwrites any contract already on the instance, so calling injectMembers again replaces it
    // with the provider's latest result.
    instance.dallaNoContract = dallaNoContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraPersonalDataFragment.postAuthLoadingActivityNavigator")
  public static void injectPostAuthLoadingActivityNavigator(
      DallaTraPersonalDataFragment instance,
      PostAuthLoadingActivityNavigator postAuthLoadingActivityNavigator) {
    // Like the other setters, it can be called alone to set this navigator without touching the
    // remaining fields.
    instance.postAuthLoadingActivityNavigator = postAuthLoadingActivityNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.fragments.DallaTraPersonalDataFragment.phoneNumberValidationContract")
  public static void injectPhoneNumberValidationContract(
      DallaTraPersonalDataFragment instance,
      PhoneNumberValidationContract phoneNumberValidationContract) {
    // Last field set by injectMembers; once this returns, all seven fields hold the values their
    // providers gave during that call.
    instance.phoneNumberValidationContract = phoneNumberValidationContract;
  }
}
