/*
 * Builds PhoneNumberBottomSheetInputNavHost from five dependencies: a DallaNoNavigator, a
 * PhoneNumberBottomSheetInputTracking tracker, an AreaCodeSelectorNavigator, the view model's
 * Factory and an AddPhoneNumberDismissCtaProvider. One provider per dependency is stored at
 * construction. Each get() resolves all five in declaration order and passes them positionally
 * through newInstance to the nav host constructor.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.dallano.DallaNoNavigator;
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputViewModel;
import fr.ixvator.libraries.areacodeselector.AreaCodeSelectorNavigator;
import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.PhoneNumberBottomSheetInputTracking;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberBottomSheetInputNavHost_Factory implements Factory<PhoneNumberBottomSheetInputNavHost> {
  public final Provider<DallaNoNavigator> dallaNoNavigatorProvider;

  public final Provider<PhoneNumberBottomSheetInputTracking> trackerProvider;

  public final Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider;

  /**
   * Yields PhoneNumberBottomSheetInputViewModel.Factory, not a view model. Its
   * create(SavedStateHandle) builds view models on demand.
   * PhoneNumberBottomSheetInputViewModel_Factory_Impl implements that interface and has static
   * methods that return such a Provider.
   */
  public final Provider<PhoneNumberBottomSheetInputViewModel.Factory> viewModelFactoryProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, yet it is a Provider too. get()
   * calls it to obtain the AddPhoneNumberDismissCtaProvider object.
   */
  public final Provider<AddPhoneNumberDismissCtaProvider> addPhoneNumberDismissCtaProvider;

  public PhoneNumberBottomSheetInputNavHost_Factory(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider,
      Provider<PhoneNumberBottomSheetInputTracking> trackerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider,
      Provider<PhoneNumberBottomSheetInputViewModel.Factory> viewModelFactoryProvider,
      Provider<AddPhoneNumberDismissCtaProvider> addPhoneNumberDismissCtaProvider) {
    this.dallaNoNavigatorProvider = dallaNoNavigatorProvider;
    this.trackerProvider = trackerProvider;
    this.areaCodeSelectorNavigatorProvider = areaCodeSelectorNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.addPhoneNumberDismissCtaProvider = addPhoneNumberDismissCtaProvider;
  }

  @Override
  public PhoneNumberBottomSheetInputNavHost get() {
    // All five providers are resolved again on every call and nothing is kept, so each get()
    // yields a separate nav host.
    return newInstance(dallaNoNavigatorProvider.get(), trackerProvider.get(), areaCodeSelectorNavigatorProvider.get(), viewModelFactoryProvider.get(), addPhoneNumberDismissCtaProvider.get());
  }

  public static PhoneNumberBottomSheetInputNavHost_Factory create(
      Provider<DallaNoNavigator> dallaNoNavigatorProvider,
      Provider<PhoneNumberBottomSheetInputTracking> trackerProvider,
      Provider<AreaCodeSelectorNavigator> areaCodeSelectorNavigatorProvider,
      Provider<PhoneNumberBottomSheetInputViewModel.Factory> viewModelFactoryProvider,
      Provider<AddPhoneNumberDismissCtaProvider> addPhoneNumberDismissCtaProvider) {
    return new PhoneNumberBottomSheetInputNavHost_Factory(dallaNoNavigatorProvider, trackerProvider, areaCodeSelectorNavigatorProvider, viewModelFactoryProvider, addPhoneNumberDismissCtaProvider);
  }

  public static PhoneNumberBottomSheetInputNavHost newInstance(DallaNoNavigator dallaNoNavigator,
      PhoneNumberBottomSheetInputTracking tracker,
      AreaCodeSelectorNavigator areaCodeSelectorNavigator,
      PhoneNumberBottomSheetInputViewModel.Factory viewModelFactory,
      AddPhoneNumberDismissCtaProvider addPhoneNumberDismissCtaProvider) {
    // Parameter order is navigator, tracker, area-code navigator, view model factory, then dismiss
    // CTA provider. Direct callers must keep this order because it is passed straight to the
    // constructor.
    return new PhoneNumberBottomSheetInputNavHost(dallaNoNavigator, tracker, areaCodeSelectorNavigator, viewModelFactory, addPhoneNumberDismissCtaProvider);
  }
}
