/*
 * Builds a BottomSheetDialogDelegate from one back-press callback dependency. create wraps the
 * callback Provider once. Each get() then asks that Provider for a callback and hands it to
 * newInstance, which calls the delegate constructor.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomSheetDialogDelegate_Factory implements Factory<BottomSheetDialogDelegate> {
  /**
   * Kept as a Provider rather than a resolved callback, so the lookup happens anew on every get()
   * and the Provider's own binding decides whether the callback is reused.
   */
  public final Provider<PhoneNumberBottomSheetOnBackPressedCallback> phoneNumberBottomSheetOnBackPressedCallbackProvider;

  public BottomSheetDialogDelegate_Factory(
      Provider<PhoneNumberBottomSheetOnBackPressedCallback> phoneNumberBottomSheetOnBackPressedCallbackProvider) {
    this.phoneNumberBottomSheetOnBackPressedCallbackProvider = phoneNumberBottomSheetOnBackPressedCallbackProvider;
  }

  @Override
  public BottomSheetDialogDelegate get() {
    return newInstance(phoneNumberBottomSheetOnBackPressedCallbackProvider.get());
  }

  public static BottomSheetDialogDelegate_Factory create(
      Provider<PhoneNumberBottomSheetOnBackPressedCallback> phoneNumberBottomSheetOnBackPressedCallbackProvider) {
    return new BottomSheetDialogDelegate_Factory(phoneNumberBottomSheetOnBackPressedCallbackProvider);
  }

  public static BottomSheetDialogDelegate newInstance(
      PhoneNumberBottomSheetOnBackPressedCallback phoneNumberBottomSheetOnBackPressedCallback) {
    return new BottomSheetDialogDelegate(phoneNumberBottomSheetOnBackPressedCallback);
  }
}
