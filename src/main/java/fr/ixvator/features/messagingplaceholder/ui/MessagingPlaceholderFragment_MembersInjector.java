/*
 * Fills the two navigator fields of a MessagingPlaceholderFragment from providers passed in at
 * construction. injectMembers sets the phone-number navigator field first and the inbox navigator
 * field second. The inbox navigator is taken from its provider at once. The phone-number navigator
 * provider is wrapped in a Lazy, so that navigator is only built when the fragment first calls
 * get. The static inject methods each assign one field and can be called without an injector
 * instance.
 */
package fr.ixvator.features.messagingplaceholder.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.messaginginbox.navigation.MessagingInboxNavigator;
import fr.ixvator.features.phonenumberbottomsheetinput.PhoneNumberBottomSheetInputNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessagingPlaceholderFragment_MembersInjector implements MembersInjector<MessagingPlaceholderFragment> {
  public final Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider;

  public final Provider<MessagingInboxNavigator> messagingInboxNavigatorProvider;

  public MessagingPlaceholderFragment_MembersInjector(
      Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider,
      Provider<MessagingInboxNavigator> messagingInboxNavigatorProvider) {
    this.phoneNumberBottomSheetInputNavigatorProvider = phoneNumberBottomSheetInputNavigatorProvider;
    this.messagingInboxNavigatorProvider = messagingInboxNavigatorProvider;
  }

  /**
   * Only stores the providers; nothing is taken from them until injectMembers runs.
   */
  public static MembersInjector<MessagingPlaceholderFragment> create(
      Provider<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigatorProvider,
      Provider<MessagingInboxNavigator> messagingInboxNavigatorProvider) {
    return new MessagingPlaceholderFragment_MembersInjector(phoneNumberBottomSheetInputNavigatorProvider, messagingInboxNavigatorProvider);
  }

  @Override
  public void injectMembers(MessagingPlaceholderFragment instance) {
    // DoubleCheck.lazy keeps the first value the provider returns, so repeated get calls on the
    // fragment's field return the same navigator even if the provider makes a new one each time.
    injectPhoneNumberBottomSheetInputNavigator(instance, DoubleCheck.lazy(phoneNumberBottomSheetInputNavigatorProvider));
    // Runs the provider during injection, so a failure while building the inbox navigator happens
    // here, after the lazy field has already been set.
    injectMessagingInboxNavigator(instance, messagingInboxNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderFragment.phoneNumberBottomSheetInputNavigator")
  public static void injectPhoneNumberBottomSheetInputNavigator(
      MessagingPlaceholderFragment instance,
      Lazy<PhoneNumberBottomSheetInputNavigator> phoneNumberBottomSheetInputNavigator) {
    // Assigns the field directly, so the field must not be private and must be reachable from this
    // package.
    instance.phoneNumberBottomSheetInputNavigator = phoneNumberBottomSheetInputNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.messagingplaceholder.ui.MessagingPlaceholderFragment.messagingInboxNavigator")
  public static void injectMessagingInboxNavigator(MessagingPlaceholderFragment instance,
      MessagingInboxNavigator messagingInboxNavigator) {
    instance.messagingInboxNavigator = messagingInboxNavigator;
  }
}
