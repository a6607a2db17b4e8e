/*
 * Builds PhoneNumberBottomSheetInputController from a PhoneNumberBottomSheetInputNavHost and a
 * PhoneNumberBottomSheetOnBackPressedCallback. The factory keeps one provider per dependency, set
 * once through the constructor or create(). Each get() asks the nav host provider first, then the
 * callback provider. It passes both results to newInstance, which calls the controller constructor
 * with them in that order.
 */
package fr.ixvator.features.phonenumberbottomsheetinput.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetOnBackPressedCallback;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberBottomSheetInputController_Factory implements Factory<PhoneNumberBottomSheetInputController> {
  /**
   * This provider is queried on every get(), so whether controllers share a nav host depends on
   * what it returns, not on this factory.
   */
  public final Provider<PhoneNumberBottomSheetInputNavHost> phoneNumberBottomSheetInputNavHostProvider;

  public final Provider<PhoneNumberBottomSheetOnBackPressedCallback> phoneNumberBottomSheetOnBackPressedCallbackProvider;

  public PhoneNumberBottomSheetInputController_Factory(
      Provider<PhoneNumberBottomSheetInputNavHost> phoneNumberBottomSheetInputNavHostProvider,
      Provider<PhoneNumberBottomSheetOnBackPressedCallback> phoneNumberBottomSheetOnBackPressedCallbackProvider) {
    this.phoneNumberBottomSheetInputNavHostProvider = phoneNumberBottomSheetInputNavHostProvider;
    this.phoneNumberBottomSheetOnBackPressedCallbackProvider = phoneNumberBottomSheetOnBackPressedCallbackProvider;
  }

  @Override
  public PhoneNumberBottomSheetInputController get() {
    // No value is cached. Two get() calls produce two controllers, each built from fresh provider
    // calls.
    return newInstance(phoneNumberBottomSheetInputNavHostProvider.get(), phoneNumberBottomSheetOnBackPressedCallbackProvider.get());
  }

  public static PhoneNumberBottomSheetInputController_Factory create(
      Provider<PhoneNumberBottomSheetInputNavHost> phoneNumberBottomSheetInputNavHostProvider,
      Provider<PhoneNumberBottomSheetOnBackPressedCallback> phoneNumberBottomSheetOnBackPressedCallbackProvider) {
    return new PhoneNumberBottomSheetInputController_Factory(phoneNumberBottomSheetInputNavHostProvider, phoneNumberBottomSheetOnBackPressedCallbackProvider);
  }

  public static PhoneNumberBottomSheetInputController newInstance(
      PhoneNumberBottomSheetInputNavHost phoneNumberBottomSheetInputNavHost,
      PhoneNumberBottomSheetOnBackPressedCallback phoneNumberBottomSheetOnBackPressedCallback) {
    // newInstance bypasses the providers, so code already holding both objects can build a
    // controller directly. Its argument order mirrors the constructor.
    return new PhoneNumberBottomSheetInputController(phoneNumberBottomSheetInputNavHost, phoneNumberBottomSheetOnBackPressedCallback);
  }
}
