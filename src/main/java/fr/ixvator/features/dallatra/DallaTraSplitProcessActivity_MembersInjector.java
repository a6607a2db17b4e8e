/*
 * Dagger-generated field injector for the split-process activity. The create factory, or the
 * constructor, stores five providers. Each injectMembers call then takes one value from every
 * provider and hands it to the matching static inject method, which writes a single field on the
 * activity directly. The static methods can also be called alone to set one field. Whether a get
 * call returns a fresh or a shared object depends on each binding's scope, not on this class.
 */
package fr.ixvator.features.dallatra;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.dallatra.viewmodels.DallaTraSplitProcessViewModel;
import fr.ixvator.features.dallano.DallaNoContract;
import fr.ixvator.features.home.HomeNavigator;
import fr.ixvator.navigation.login.PostAuthLoadingActivityNavigator;
import fr.ixvator.navigation.phonenumbervalidation.PhoneNumberValidationContract;

import javax.inject.Provider;

/**
 * Sets the five injected fields on an DallaTraSplitProcessActivity from their
 * providers; it keeps no state besides the providers.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallaTraSplitProcessActivity_MembersInjector implements MembersInjector<DallaTraSplitProcessActivity> {
  // Providers are held instead of values, so each injection asks them again.
  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<DallaNoContract> dallaNoContractProvider;

  private final Provider<PostAuthLoadingActivityNavigator> postAuthLoadingNavigatorProvider;

  private final Provider<PhoneNumberValidationContract> phoneNumberValidationContractProvider;

  private final Provider<DallaTraSplitProcessViewModel.Factory> viewModelFactoryProvider;

  public DallaTraSplitProcessActivity_MembersInjector(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<PostAuthLoadingActivityNavigator> postAuthLoadingNavigatorProvider,
      Provider<PhoneNumberValidationContract> phoneNumberValidationContractProvider,
      Provider<DallaTraSplitProcessViewModel.Factory> viewModelFactoryProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.dallaNoContractProvider = dallaNoContractProvider;
    this.postAuthLoadingNavigatorProvider = postAuthLoadingNavigatorProvider;
    this.phoneNumberValidationContractProvider = phoneNumberValidationContractProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory that only forwards the five providers to the constructor, in the same order.
  public static MembersInjector<DallaTraSplitProcessActivity> create(
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<DallaNoContract> dallaNoContractProvider,
      Provider<PostAuthLoadingActivityNavigator> postAuthLoadingNavigatorProvider,
      Provider<PhoneNumberValidationContract> phoneNumberValidationContractProvider,
      Provider<DallaTraSplitProcessViewModel.Factory> viewModelFactoryProvider) {
    return new DallaTraSplitProcessActivity_MembersInjector(homeNavigatorProvider, dallaNoContractProvider, postAuthLoadingNavigatorProvider, phoneNumberValidationContractProvider, viewModelFactoryProvider);
  }

  // Calling this again on the same activity overwrites all five fields with new get results.
  @Override
  public void injectMembers(DallaTraSplitProcessActivity instance) {
    // Fields are set in a fixed order; if a provider's get throws, fields set before it stay set
    // and later ones stay untouched.
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    injectDallaNoContract(instance, dallaNoContractProvider.get());
    injectPostAuthLoadingNavigator(instance, postAuthLoadingNavigatorProvider.get());
    injectPhoneNumberValidationContract(instance, phoneNumberValidationContractProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the fully qualified field this method targets; the direct assignment
  // needs that field to be visible from this package, so it cannot be private.
  @InjectedFieldSignature("fr.ixvator.features.dallatra.DallaTraSplitProcessActivity.homeNavigator")
  public static void injectHomeNavigator(DallaTraSplitProcessActivity instance,
      HomeNavigator homeNavigator) {
    // No null check is made, so a null from a provider is stored as is.
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.DallaTraSplitProcessActivity.dallaNoContract")
  public static void injectDallaNoContract(DallaTraSplitProcessActivity instance,
      DallaNoContract dallaNoContract) {
    instance.dallaNoContract = dallaNoContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.DallaTraSplitProcessActivity.postAuthLoadingNavigator")
  public static void injectPostAuthLoadingNavigator(
      DallaTraSplitProcessActivity instance,
      PostAuthLoadingActivityNavigator postAuthLoadingNavigator) {
    instance.postAuthLoadingNavigator = postAuthLoadingNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.DallaTraSplitProcessActivity.phoneNumberValidationContract")
  public static void injectPhoneNumberValidationContract(
      DallaTraSplitProcessActivity instance,
      PhoneNumberValidationContract phoneNumberValidationContract) {
    instance.phoneNumberValidationContract = phoneNumberValidationContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.dallatra.DallaTraSplitProcessActivity.viewModelFactory")
  public static void injectViewModelFactory(DallaTraSplitProcessActivity instance,
      DallaTraSplitProcessViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
