/*
 * Builds ContactFormRealEstateViewModel from twenty providers. They cover saved state, predefined
 * and draft message use cases, contact and phone lookups, tracking, brand defaults, a login flag
 * and the real estate seller checks. The constructor and create only store the providers, and
 * nothing is resolved until get is called. get resolves nineteen of them and passes them, together
 * with the login provider itself, to newInstance, which calls the view model constructor in the
 * same argument order. Each get call builds a new view model, so keeping one instance per screen
 * is left to the caller.
 */
package fr.ixvator.features.contactform.realestate.sell;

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
import fr.ixvator.usecases.realestate.IsRealEstateProHasPivContractUseCase;
import fr.ixvator.usecases.realestate.IsRealEstateUserSellerUseCase;
import fr.ixvator.usecases.realestate.SaveRealEstateIsSellerResponseUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, so the factory is unscoped. The single qualifier listed belongs to
 * the Boolean login binding, which keeps that flag apart from any other Boolean in the graph.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFormRealEstateViewModel_Factory implements Factory<ContactFormRealEstateViewModel> {
  // Source of the SavedStateHandle carrying the screen's saved state and arguments; it is resolved
  // again on every get.
  public final Provider<SavedStateHandle> handleProvider;

  // This provider and the next three feed the predefined message list and the read, save and
  // delete steps of a draft message. The view model receives each of them as a separate use case.
  public final Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider;

  public final Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider;

  public final Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider;

  public final Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider;

  // The providers from here to the contact tracker cover the already-contacted check,
  // HasAdAlreadyBeenContactedUseCase and ZalroRenUseCase with its validity check, the ad phone
  // lookup and formatting, user data, contact events, placeholder text and phone consent validity.
  // The factory only holds them and does not decide how the view model combines them.
  public final Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider;

  public final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  public final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  public final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AddContactEventUseCase> addContactEventUseCaseProvider;

  public final Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider;

  public final Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  // Unlike every other field, this provider is passed on unresolved. The view model can then read
  // the login flag when it needs it, instead of getting one value fixed at construction. The
  // binding behind it carries the IsUserLoggedIn qualifier.
  public final Provider<Boolean> isUserLoggedInProvider;

  // The last three providers serve the real estate seller path:
  // IsRealEstateProHasPivContractUseCase, the user seller check, and the step that saves the
  // user's seller answer.
  public final Provider<IsRealEstateProHasPivContractUseCase> isRealEstateProHasPivContractUseCaseProvider;

  public final Provider<IsRealEstateUserSellerUseCase> isRealEstateUserSellerUseCaseProvider;

  public final Provider<SaveRealEstateIsSellerResponseUseCase> saveRealEstateIsSellerResponseUseCaseProvider;

  // Stores each provider without calling it, so building the factory resolves no dependency. The
  // parameter order matches create, newInstance and the view model constructor, and the arguments
  // are positional.
  public ContactFormRealEstateViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<IsRealEstateProHasPivContractUseCase> isRealEstateProHasPivContractUseCaseProvider,
      Provider<IsRealEstateUserSellerUseCase> isRealEstateUserSellerUseCaseProvider,
      Provider<SaveRealEstateIsSellerResponseUseCase> saveRealEstateIsSellerResponseUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.predefinedMessagesUseCaseProvider = predefinedMessagesUseCaseProvider;
    this.getDraftMessageUseCaseProvider = getDraftMessageUseCaseProvider;
    this.saveDraftMessageUseCaseProvider = saveDraftMessageUseCaseProvider;
    this.deleteDraftMessageUseCaseProvider = deleteDraftMessageUseCaseProvider;
    this.hasAdAlreadyBeenContactedUseCaseProvider = hasAdAlreadyBeenContactedUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.addContactEventUseCaseProvider = addContactEventUseCaseProvider;
    this.getPlaceholderTextResourceUseCaseProvider = getPlaceholderTextResourceUseCaseProvider;
    this.getPhoneConsentValidityUseCaseProvider = getPhoneConsentValidityUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.isRealEstateProHasPivContractUseCaseProvider = isRealEstateProHasPivContractUseCaseProvider;
    this.isRealEstateUserSellerUseCaseProvider = isRealEstateUserSellerUseCaseProvider;
    this.saveRealEstateIsSellerResponseUseCaseProvider = saveRealEstateIsSellerResponseUseCaseProvider;
  }

  // Returns a new view model on every call and never caches one.
  @Override
  public ContactFormRealEstateViewModel get() {
    // Providers are called left to right in constructor order, so a failure while building one
    // dependency stops construction before later ones are resolved. isUserLoggedInProvider is the
    // only argument passed without calling get.
    return newInstance(handleProvider.get(), predefinedMessagesUseCaseProvider.get(), getDraftMessageUseCaseProvider.get(), saveDraftMessageUseCaseProvider.get(), deleteDraftMessageUseCaseProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), phoneNumberFormatterProvider.get(), zalroRenUseCaseProvider.get(), getUserUseCaseProvider.get(), addContactEventUseCaseProvider.get(), getPlaceholderTextResourceUseCaseProvider.get(), getPhoneConsentValidityUseCaseProvider.get(), contactTrackerProvider.get(), brandConfigurationDefaultsProvider.get(), isUserLoggedInProvider, isRealEstateProHasPivContractUseCaseProvider.get(), isRealEstateUserSellerUseCaseProvider.get(), saveRealEstateIsSellerResponseUseCaseProvider.get());
  }

  // Static counterpart of the constructor. It forwards all twenty providers to the constructor in
  // the same order and resolves none of them.
  public static ContactFormRealEstateViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<IsRealEstateProHasPivContractUseCase> isRealEstateProHasPivContractUseCaseProvider,
      Provider<IsRealEstateUserSellerUseCase> isRealEstateUserSellerUseCaseProvider,
      Provider<SaveRealEstateIsSellerResponseUseCase> saveRealEstateIsSellerResponseUseCaseProvider) {
    return new ContactFormRealEstateViewModel_Factory(handleProvider, predefinedMessagesUseCaseProvider, getDraftMessageUseCaseProvider, saveDraftMessageUseCaseProvider, deleteDraftMessageUseCaseProvider, hasAdAlreadyBeenContactedUseCaseProvider, isZalroRenValidUseCaseProvider, getAdPhoneUseCaseProvider, phoneNumberFormatterProvider, zalroRenUseCaseProvider, getUserUseCaseProvider, addContactEventUseCaseProvider, getPlaceholderTextResourceUseCaseProvider, getPhoneConsentValidityUseCaseProvider, contactTrackerProvider, brandConfigurationDefaultsProvider, isUserLoggedInProvider, isRealEstateProHasPivContractUseCaseProvider, isRealEstateUserSellerUseCaseProvider, saveRealEstateIsSellerResponseUseCaseProvider);
  }

  // Takes dependencies that are already resolved, except the login flag provider, so a caller
  // holding instances can build the view model without wrapping each one in a provider. The
  // parameter order mirrors the view model constructor.
  public static ContactFormRealEstateViewModel newInstance(SavedStateHandle handle,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase,
      GetDraftMessageUseCase getDraftMessageUseCase,
      SaveDraftMessageUseCase saveDraftMessageUseCase,
      DeleteDraftMessageUseCase deleteDraftMessageUseCase,
      HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase, GetAdPhoneUseCase getAdPhoneUseCase,
      PhoneNumberFormatter phoneNumberFormatter, ZalroRenUseCase zalroRenUseCase,
      GetUserUseCase getUserUseCase, AddContactEventUseCase addContactEventUseCase,
      GetPlaceholderTextResourceUseCase getPlaceholderTextResourceUseCase,
      GetMessagingPhoneConsentValidityUseCase getPhoneConsentValidityUseCase,
      ContactTracker contactTracker, BrandConfigurationDefaults brandConfigurationDefaults,
      Provider<Boolean> isUserLoggedInProvider,
      IsRealEstateProHasPivContractUseCase isRealEstateProHasPivContractUseCase,
      IsRealEstateUserSellerUseCase isRealEstateUserSellerUseCase,
      SaveRealEstateIsSellerResponseUseCase saveRealEstateIsSellerResponseUseCase) {
    // Every argument goes straight to the constructor with no checks, so any null passed here
    // reaches the view model unchanged.
    return new ContactFormRealEstateViewModel(handle, predefinedMessagesUseCase, getDraftMessageUseCase, saveDraftMessageUseCase, deleteDraftMessageUseCase, hasAdAlreadyBeenContactedUseCase, isZalroRenValidUseCase, getAdPhoneUseCase, phoneNumberFormatter, zalroRenUseCase, getUserUseCase, addContactEventUseCase, getPlaceholderTextResourceUseCase, getPhoneConsentValidityUseCase, contactTracker, brandConfigurationDefaults, isUserLoggedInProvider, isRealEstateProHasPivContractUseCase, isRealEstateUserSellerUseCase, saveRealEstateIsSellerResponseUseCase);
  }
}
