/*
 * Fills four fields of a PhoneNumberBottomSheetInputDialog: the bottom sheet input navigator, a
 * lazily resolved verified phone number usage navigator, the dialog delegate and the input
 * controller. create stores the four Providers. Each injectMembers call then resolves them in a
 * fixed order and passes each value to a static setter that assigns the matching field. Only the
 * usage navigator is wrapped instead of resolved up front.
 */
package fr.ixvator.features.phonenumberbottomsheetinput;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.phonenumberbottomsheetinput.compose.PhoneNumberBottomSheetInputController;
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PhoneNumberBottomSheetInputDialog_MembersInjector implements MembersInjector<PhoneNumberBottomSheetInputDialog> {
  public final Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider;

  /**
   * Named for the Lazy field it feeds. This Provider is never called here, only wrapped, so
   * injecting the dialog does not by itself build the usage navigator.
   */
  public final Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorLazyProvider;

  public final Provider<BottomSheetDialogDelegate> bottomSheetDialogDelegateProvider;

  public final Provider<PhoneNumberBottomSheetInputController> phoneNumberBottomSheetInputControllerProvider;

  public PhoneNumberBottomSheetInputDialog_MembersInjector(
      Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorLazyProvider,
      Provider<BottomSheetDialogDelegate> bottomSheetDialogDelegateProvider,
      Provider<PhoneNumberBottomSheetInputController> phoneNumberBottomSheetInputControllerProvider) {
    this.phoneNumberBottomSheetInputNavigatorProvider = phoneNumberBottomSheetInputNavigatorProvider;
    this.verifiedPhoneNumberUsageNavigatorLazyProvider = verifiedPhoneNumberUsageNavigatorLazyProvider;
    this.bottomSheetDialogDelegateProvider = bottomSheetDialogDelegateProvider;
    this.phoneNumberBottomSheetInputControllerProvider = phoneNumberBottomSheetInputControllerProvider;
  }

  public static MembersInjector<PhoneNumberBottomSheetInputDialog> create(
      Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorLazyProvider,
      Provider<BottomSheetDialogDelegate> bottomSheetDialogDelegateProvider,
      Provider<PhoneNumberBottomSheetInputController> phoneNumberBottomSheetInputControllerProvider) {
    return new PhoneNumberBottomSheetInputDialog_MembersInjector(phoneNumberBottomSheetInputNavigatorProvider, verifiedPhoneNumberUsageNavigatorLazyProvider, bottomSheetDialogDelegateProvider, phoneNumberBottomSheetInputControllerProvider);
  }

  @Override
  public void injectMembers(PhoneNumberBottomSheetInputDialog instance) {
    // Values are fetched at injection time in field order; for unscoped bindings each dialog
    // receives its own navigator, delegate and controller.
    injectPhoneNumberBottomSheetInputNavigator(instance, phoneNumberBottomSheetInputNavigatorProvider.get());
    // DoubleCheck.lazy defers the Provider's get until the dialog first calls Lazy.get, then
    // caches that value for later calls on the same Lazy. Each injectMembers call wraps the
    // Provider anew, so the caching is per dialog, though a scoped Provider may still hand several
    // dialogs the same object.
    injectVerifiedPhoneNumberUsageNavigatorLazy(instance, DoubleCheck.lazy(verifiedPhoneNumberUsageNavigatorLazyProvider));
    injectBottomSheetDialogDelegate(instance, bottomSheetDialogDelegateProvider.get());
    injectPhoneNumberBottomSheetInputController(instance, phoneNumberBottomSheetInputControllerProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputDialog.phoneNumberBottomSheetInputNavigator")
  public static void injectPhoneNumberBottomSheetInputNavigator(
      PhoneNumberBottomSheetInputDialog instance,
      PhoneNumberBottomSheetInputNavigator phoneNumberBottomSheetInputNavigator) {
    instance.phoneNumberBottomSheetInputNavigator = phoneNumberBottomSheetInputNavigator;
  }

  /**
   * Takes the Lazy wrapper rather than the navigator, so any caller using this setter directly
   * must supply its own Lazy, for example one built with DoubleCheck.lazy.
   */
  @InjectedFieldSignature("fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputDialog.verifiedPhoneNumberUsageNavigatorLazy")
  public static void injectVerifiedPhoneNumberUsageNavigatorLazy(
      PhoneNumberBottomSheetInputDialog instance,
      Lazy<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorLazy) {
    instance.verifiedPhoneNumberUsageNavigatorLazy = verifiedPhoneNumberUsageNavigatorLazy;
  }

  @InjectedFieldSignature("fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputDialog.bottomSheetDialogDelegate")
  public static void injectBottomSheetDialogDelegate(
      PhoneNumberBottomSheetInputDialog instance,
      BottomSheetDialogDelegate bottomSheetDialogDelegate) {
    instance.bottomSheetDialogDelegate = bottomSheetDialogDelegate;
  }

  @InjectedFieldSignature("fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputDialog.phoneNumberBottomSheetInputController")
  public static void injectPhoneNumberBottomSheetInputController(
      PhoneNumberBottomSheetInputDialog instance,
      PhoneNumberBottomSheetInputController phoneNumberBottomSheetInputController) {
    // Like the other setters, this writes straight to a non-private field named by the
    // InjectedFieldSignature string, so renaming that field or making it private on the dialog
    // breaks these direct assignments.
    instance.phoneNumberBottomSheetInputController = phoneNumberBottomSheetInputController;
  }
}
