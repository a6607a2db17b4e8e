/*
 * Builds ContactFormRentalViewModel for Hilt from twenty dependencies: the saved state handle,
 * draft and predefined message use cases, contact and phone checks, tracking, rental profile use
 * cases and brand defaults. The constructor only stores one provider per dependency, and nothing
 * is resolved until get. The get method pulls each value and passes it to newInstance, the only
 * place here that calls the view model constructor. A component builds the factory through the
 * static create method. The login flag is passed on as its provider rather than a value, so the
 * view model can query it again later.
 */
package fr.ixvator.features.contactform.realestate.rental;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.draftmessage.deletedraftmessage.DeleteDraftMessageUseCase;
import com.fenlelia.domains.draftmessage.getdraftmessage.GetDraftMessageUseCase;
import com.fenlelia.domains.draftmessage.savedraftmessage.SaveDraftMessageUseCase;
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase;
import com.fenlelia.velvalio.getmessagingconsentvalidity.GetMessagingPhoneConsentValidityUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.contactform.ui.utils.PhoneNumberFormatter;
import fr.ixvator.features.contactform.usecases.GetPlaceholderTextResourceUseCase;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.zalroren.ZalroRenUseCase;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase;
import fr.ixvator.usecases.valtavo.GetRentalInformationSharingStatusUseCase;
import fr.ixvator.usecases.valtavo.SavePostContactRentalProfileFunnelDisplayUseCase;
import fr.ixvator.usecases.valtavo.ShouldShowPostContactRentalProfileFunnelUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * The recorded qualifier is IsUserLoggedIn, the only one listed, and it applies to the Boolean
 * dependency. An unqualified Boolean binding would therefore not satisfy that input.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class ContactFormRentalViewModel_Factory implements Factory<ContactFormRentalViewModel> {
  /**
   * Read at each get, so every new view model receives whatever handle this provider yields at
   * that moment, not one kept from when the factory was built.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider;

  public final Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider;

  public final Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider;

  public final Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider;

  public final Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider;

  public final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  public final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  public final Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider;

  public final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AddContactEventUseCase> addContactEventUseCaseProvider;

  /**
   * Dagger matches this input by its type, GetMessagingPhoneConsentValidityUseCase, not by the
   * field name; the constructor parameter of the same name fills it.
   */
  public final Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  /**
   * Unlike every other field, this provider is handed to the view model itself, and get never
   * calls get on it. The view model therefore reads the login flag whenever it needs it and can
   * see a newer value if the binding yields one.
   */
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider;

  public final Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider;

  /**
   * The injected type is SavePostContactRentalProfileFunnelDisplayUseCase; Dagger resolves by that
   * type, and the shorter field name has no effect on which binding is used.
   */
  public final Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider;

  /**
   * Resolved once per view model like the use cases, so a different defaults instance reaches only
   * view models built after it is supplied.
   */
  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  /**
   * Only stores the providers and creates no dependency. Building the factory does no resolution
   * work, so a binding that fails to resolve shows up at the first get, not here.
   */
  public ContactFormRentalViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider,
      Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider,
      Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.handleProvider = handleProvider;
    this.predefinedMessagesUseCaseProvider = predefinedMessagesUseCaseProvider;
    this.getDraftMessageUseCaseProvider = getDraftMessageUseCaseProvider;
    this.saveDraftMessageUseCaseProvider = saveDraftMessageUseCaseProvider;
    this.deleteDraftMessageUseCaseProvider = deleteDraftMessageUseCaseProvider;
    this.hasAdAlreadyBeenContactedUseCaseProvider = hasAdAlreadyBeenContactedUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.getPlaceholderTextResourceUseCaseProvider = getPlaceholderTextResourceUseCaseProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addContactEventUseCaseProvider = addContactEventUseCaseProvider;
    this.getPhoneConsentValidityUseCaseProvider = getPhoneConsentValidityUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.getRentalInformationSharingStatusUseCaseProvider = getRentalInformationSharingStatusUseCaseProvider;
    this.shouldShowPostContactRentalProfileFunnelUseCaseProvider = shouldShowPostContactRentalProfileFunnelUseCaseProvider;
    this.savePostContactRentalProfileFunnelUseCaseProvider = savePostContactRentalProfileFunnelUseCaseProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  /**
   * Creates a new view model on every call because the factory keeps no instance. Any reuse comes
   * from the Android ViewModel store that asks for one.
   */
  @Override
  public ContactFormRentalViewModel get() {
    // Java evaluates arguments left to right, so providers are queried in constructor order, from
    // the handle to the brand defaults, and a provider that throws stops the rest from being
    // asked. The sixteenth argument is the login provider itself, passed without calling get.
    return newInstance(handleProvider.get(), predefinedMessagesUseCaseProvider.get(), getDraftMessageUseCaseProvider.get(), saveDraftMessageUseCaseProvider.get(), deleteDraftMessageUseCaseProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), getPlaceholderTextResourceUseCaseProvider.get(), phoneNumberFormatterProvider.get(), zalroRenUseCaseProvider.get(), getUserUseCaseProvider.get(), addContactEventUseCaseProvider.get(), getPhoneConsentValidityUseCaseProvider.get(), contactTrackerProvider.get(), isUserLoggedInProvider, getRentalInformationSharingStatusUseCaseProvider.get(), shouldShowPostContactRentalProfileFunnelUseCaseProvider.get(), savePostContactRentalProfileFunnelUseCaseProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  /**
   * Lets component code build the factory without calling the constructor directly. It does no
   * checking and passes every provider through unchanged, in constructor order.
   */
  public static ContactFormRentalViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider, Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider,
      Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider,
      Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new ContactFormRentalViewModel_Factory(handleProvider, predefinedMessagesUseCaseProvider, getDraftMessageUseCaseProvider, saveDraftMessageUseCaseProvider, deleteDraftMessageUseCaseProvider, hasAdAlreadyBeenContactedUseCaseProvider, isZalroRenValidUseCaseProvider, getAdPhoneUseCaseProvider, getPlaceholderTextResourceUseCaseProvider, phoneNumberFormatterProvider, zalroRenUseCaseProvider, getUserUseCaseProvider, addContactEventUseCaseProvider, getPhoneConsentValidityUseCaseProvider, contactTrackerProvider, isUserLoggedInProvider, getRentalInformationSharingStatusUseCaseProvider, shouldShowPostContactRentalProfileFunnelUseCaseProvider, savePostContactRentalProfileFunnelUseCaseProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * Both get and any caller holding plain values go through this method, so a change to the view
   * model constructor's parameters shows up here and in the argument list of get.
   */
  public static ContactFormRentalViewModel newInstance(SavedStateHandle handle,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase,
      GetDraftMessageUseCase getDraftMessageUseCase, SaveDraftMessageUseCase saveDraftMessageUseCase,
      DeleteDraftMessageUseCase deleteDraftMessageUseCase,
      HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase, GetAdPhoneUseCase getAdPhoneUseCase,
      GetPlaceholderTextResourceUseCase getPlaceholderTextResourceUseCase,
      PhoneNumberFormatter phoneNumberFormatter, ZalroRenUseCase zalroRenUseCase,
      GetUserUseCase getUserUseCase, AddContactEventUseCase addContactEventUseCase,
      GetMessagingPhoneConsentValidityUseCase getPhoneConsentValidityUseCase,
      ContactTracker contactTracker, Provider<Boolean> isUserLoggedInProvider,
      GetRentalInformationSharingStatusUseCase getRentalInformationSharingStatusUseCase,
      ShouldShowPostContactRentalProfileFunnelUseCase shouldShowPostContactRentalProfileFunnelUseCase,
      SavePostContactRentalProfileFunnelDisplayUseCase savePostContactRentalProfileFunnelUseCase,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    // Passes every value straight through with no null checks, so a null from any provider reaches
    // the view model unchanged.
    return new ContactFormRentalViewModel(handle, predefinedMessagesUseCase, getDraftMessageUseCase, saveDraftMessageUseCase, deleteDraftMessageUseCase, hasAdAlreadyBeenContactedUseCase, isZalroRenValidUseCase, getAdPhoneUseCase, getPlaceholderTextResourceUseCase, phoneNumberFormatter, zalroRenUseCase, getUserUseCase, addContactEventUseCase, getPhoneConsentValidityUseCase, contactTracker, isUserLoggedInProvider, getRentalInformationSharingStatusUseCase, shouldShowPostContactRentalProfileFunnelUseCase, savePostContactRentalProfileFunnelUseCase, brandConfigurationDefaults);
  }
}
