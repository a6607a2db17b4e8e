/*
 * Builds ContactFormHolidayViewModel for Dagger from eighteen providers: the saved state handle,
 * message and draft use cases, contact and phone use cases, a tracker, a login flag and brand
 * configuration defaults. The constructor or create stores the providers in fields. get resolves
 * seventeen of them, passes the login flag provider through unresolved, and calls newInstance,
 * which hands every argument to the view model constructor in the same order. Each get therefore
 * resolves the dependencies again and returns a new view model, and the factory keeps no other
 * state.
 */
package fr.ixvator.features.contactform.holiday;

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
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * The IsUserLoggedIn qualifier listed here belongs to the Boolean dependency. Dagger therefore
 * feeds isUserLoggedInProvider from the Boolean binding marked with that qualifier, not from an
 * unqualified Boolean.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class ContactFormHolidayViewModel_Factory implements Factory<ContactFormHolidayViewModel> {
  // Like every field here except isUserLoggedInProvider, this provider is resolved on each get.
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

  public final Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  // This factory never resolves this provider. The provider object itself reaches the view model,
  // which can call get whenever it needs the login state. The value is therefore read when the
  // view model uses it, not fixed when the view model is built.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  // One fixed dependency order is repeated by these parameters, get, create and newInstance, so
  // adding or moving a dependency means changing all of them together. Each position has a
  // distinct type, so a mismatch fails to compile rather than swapping values.
  public ContactFormHolidayViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    // The providers are only stored here. None is resolved until get, so building the factory does
    // no work and triggers none of the dependencies.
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
    this.gardaLioAvailabilitiesConfirmationUseCaseProvider = gardaLioAvailabilitiesConfirmationUseCaseProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  // Seventeen providers are resolved left to right, in argument order, before the constructor
  // runs. If any get throws, no view model is built and the providers after it are not touched.
  @Override
  public ContactFormHolidayViewModel get() {
    // isUserLoggedInProvider is passed as is, without get, to match the Provider<Boolean>
    // parameter of newInstance.
    return newInstance(handleProvider.get(), predefinedMessagesUseCaseProvider.get(), getDraftMessageUseCaseProvider.get(), saveDraftMessageUseCaseProvider.get(), deleteDraftMessageUseCaseProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), getPlaceholderTextResourceUseCaseProvider.get(), phoneNumberFormatterProvider.get(), zalroRenUseCaseProvider.get(), getUserUseCaseProvider.get(), addContactEventUseCaseProvider.get(), getPhoneConsentValidityUseCaseProvider.get(), contactTrackerProvider.get(), isUserLoggedInProvider, gardaLioAvailabilitiesConfirmationUseCaseProvider.get(), brandConfigurationProvider.get());
  }

  // Wraps the given providers in a new factory. Unlike the factories without dependencies, a new
  // instance is made on each call because every factory holds its own providers.
  public static ContactFormHolidayViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    return new ContactFormHolidayViewModel_Factory(handleProvider, predefinedMessagesUseCaseProvider, getDraftMessageUseCaseProvider, saveDraftMessageUseCaseProvider, deleteDraftMessageUseCaseProvider, hasAdAlreadyBeenContactedUseCaseProvider, isZalroRenValidUseCaseProvider, getAdPhoneUseCaseProvider, getPlaceholderTextResourceUseCaseProvider, phoneNumberFormatterProvider, zalroRenUseCaseProvider, getUserUseCaseProvider, addContactEventUseCaseProvider, getPhoneConsentValidityUseCaseProvider, contactTrackerProvider, isUserLoggedInProvider, gardaLioAvailabilitiesConfirmationUseCaseProvider, brandConfigurationProvider);
  }

  // Builds the view model from values that are already resolved. Every argument is a plain
  // instance except the login flag, which stays a provider.
  public static ContactFormHolidayViewModel newInstance(SavedStateHandle handle,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase,
      GetDraftMessageUseCase getDraftMessageUseCase,
      SaveDraftMessageUseCase saveDraftMessageUseCase,
      DeleteDraftMessageUseCase deleteDraftMessageUseCase,
      HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase, GetAdPhoneUseCase getAdPhoneUseCase,
      GetPlaceholderTextResourceUseCase getPlaceholderTextResourceUseCase,
      PhoneNumberFormatter phoneNumberFormatter, ZalroRenUseCase zalroRenUseCase,
      GetUserUseCase getUserUseCase, AddContactEventUseCase addContactEventUseCase,
      GetMessagingPhoneConsentValidityUseCase getPhoneConsentValidityUseCase,
      ContactTracker contactTracker, Provider<Boolean> isUserLoggedInProvider,
      GardaLioAvailabilitiesConfirmationUseCase gardaLioAvailabilitiesConfirmationUseCase,
      BrandConfigurationDefaults brandConfiguration) {
    // Forwards all eighteen arguments to the constructor in the order received; null values are
    // passed on as given.
    return new ContactFormHolidayViewModel(handle, predefinedMessagesUseCase, getDraftMessageUseCase, saveDraftMessageUseCase, deleteDraftMessageUseCase, hasAdAlreadyBeenContactedUseCase, isZalroRenValidUseCase, getAdPhoneUseCase, getPlaceholderTextResourceUseCase, phoneNumberFormatter, zalroRenUseCase, getUserUseCase, addContactEventUseCase, getPhoneConsentValidityUseCase, contactTracker, isUserLoggedInProvider, gardaLioAvailabilitiesConfirmationUseCase, brandConfiguration);
  }
}
