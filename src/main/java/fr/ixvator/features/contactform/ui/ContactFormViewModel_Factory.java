/*
 * Constructs ContactFormViewModel instances for Dagger from seventeen providers, one for each
 * constructor argument. The constructor or create() only stores the providers. get() resolves
 * sixteen of them at once and forwards the results, plus the login-state provider itself, to
 * newInstance. newInstance then calls the view model constructor in the same argument order. No
 * scope is declared, so each get() builds a new view model; whether its dependencies are shared
 * depends on the providers passed in.
 */
package fr.ixvator.features.contactform.ui;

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
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * The qualifier named in QualifierMetadata tells apart the Boolean binding received through
 * isUserLoggedInProvider from any other Boolean binding. ScopeMetadata names no scope, so this
 * factory caches nothing between calls.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormViewModel_Factory implements Factory<ContactFormViewModel> {
  // Supplies the SavedStateHandle that the new view model reads and writes its saved state
  // through; it is resolved once for each get() call, like the other non-Boolean providers.
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider;

  public final Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider;

  public final Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider;

  public final Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider;

  public final Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider;

  public final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  public final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  public final Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider;

  public final Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider;

  public final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public final Provider<AddContactEventUseCase> addContactEventUseCaseProvider;

  public final Provider<ContactTracker> contactTrackerProvider;

  // Handed to the view model as a Provider and never resolved in get(). The view model can
  // therefore read the login flag later, getting whatever the binding yields at each call rather
  // than a value fixed at construction.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  // Stores the providers without calling any of them, so no dependency is created before get().
  // The parameter order matches create() and the field declarations.
  public ContactFormViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    this.handleProvider = handleProvider;
    this.predefinedMessagesUseCaseProvider = predefinedMessagesUseCaseProvider;
    this.getDraftMessageUseCaseProvider = getDraftMessageUseCaseProvider;
    this.saveDraftMessageUseCaseProvider = saveDraftMessageUseCaseProvider;
    this.deleteDraftMessageUseCaseProvider = deleteDraftMessageUseCaseProvider;
    this.hasAdAlreadyBeenContactedUseCaseProvider = hasAdAlreadyBeenContactedUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.getPlaceholderTextResourceUseCaseProvider = getPlaceholderTextResourceUseCaseProvider;
    this.getPhoneConsentValidityUseCaseProvider = getPhoneConsentValidityUseCaseProvider;
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
    this.addContactEventUseCaseProvider = addContactEventUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  // Follows Dagger's Factory contract. Each call goes through newInstance and therefore returns a
  // distinct ContactFormViewModel object.
  @Override
  public ContactFormViewModel get() {
    // Providers are resolved left to right in argument order, which is also the order in which any
    // new dependencies get created. isUserLoggedInProvider is the one exception and is passed
    // through unresolved. If any provider throws, the exception propagates and no view model is
    // built.
    return newInstance(handleProvider.get(), predefinedMessagesUseCaseProvider.get(), getDraftMessageUseCaseProvider.get(), saveDraftMessageUseCaseProvider.get(), deleteDraftMessageUseCaseProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), getPlaceholderTextResourceUseCaseProvider.get(), getPhoneConsentValidityUseCaseProvider.get(), zalroRenUseCaseProvider.get(), getUserUseCaseProvider.get(), phoneNumberFormatterProvider.get(), addContactEventUseCaseProvider.get(), contactTrackerProvider.get(), isUserLoggedInProvider, brandConfigurationProvider.get());
  }

  // Static entry point for obtaining a factory. It just calls the constructor, so two calls give
  // two distinct factories that share the same provider objects.
  public static ContactFormViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<GetMessagingPhoneConsentValidityUseCase> getPhoneConsentValidityUseCaseProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<AddContactEventUseCase> addContactEventUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<Boolean> isUserLoggedInProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    return new ContactFormViewModel_Factory(handleProvider, predefinedMessagesUseCaseProvider, getDraftMessageUseCaseProvider, saveDraftMessageUseCaseProvider, deleteDraftMessageUseCaseProvider, hasAdAlreadyBeenContactedUseCaseProvider, isZalroRenValidUseCaseProvider, getAdPhoneUseCaseProvider, getPlaceholderTextResourceUseCaseProvider, getPhoneConsentValidityUseCaseProvider, zalroRenUseCaseProvider, getUserUseCaseProvider, phoneNumberFormatterProvider, addContactEventUseCaseProvider, contactTrackerProvider, isUserLoggedInProvider, brandConfigurationProvider);
  }

  // Builds a view model directly from already-resolved dependencies, except the login flag, which
  // stays a Provider<Boolean>. Every parameter has a distinct type, so reordering the
  // ContactFormViewModel constructor without updating this call fails to compile here instead of
  // silently swapping arguments.
  public static ContactFormViewModel newInstance(SavedStateHandle handle,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase,
      GetDraftMessageUseCase getDraftMessageUseCase,
      SaveDraftMessageUseCase saveDraftMessageUseCase,
      DeleteDraftMessageUseCase deleteDraftMessageUseCase,
      HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase, GetAdPhoneUseCase getAdPhoneUseCase,
      GetPlaceholderTextResourceUseCase getPlaceholderTextResourceUseCase,
      GetMessagingPhoneConsentValidityUseCase getPhoneConsentValidityUseCase,
      ZalroRenUseCase zalroRenUseCase, GetUserUseCase getUserUseCase,
      PhoneNumberFormatter phoneNumberFormatter, AddContactEventUseCase addContactEventUseCase,
      ContactTracker contactTracker, Provider<Boolean> isUserLoggedInProvider,
      BrandConfigurationDefaults brandConfiguration) {
    return new ContactFormViewModel(handle, predefinedMessagesUseCase, getDraftMessageUseCase, saveDraftMessageUseCase, deleteDraftMessageUseCase, hasAdAlreadyBeenContactedUseCase, isZalroRenValidUseCase, getAdPhoneUseCase, getPlaceholderTextResourceUseCase, getPhoneConsentValidityUseCase, zalroRenUseCase, getUserUseCase, phoneNumberFormatter, addContactEventUseCase, contactTracker, isUserLoggedInProvider, brandConfiguration);
  }
}
