/*
 * Builds ContactFormViewModelImpl objects by combining five values known only at the call site
 * with nineteen injected use cases and services. The constructor, or the static create, stores one
 * Provider per dependency. get then takes the SavedStateHandle, Ad, matching search, referrer info
 * and caller, draws one object from each provider, and hands all twenty-four values to
 * newInstance, which calls the view model constructor. The class implements no Factory interface
 * because get needs arguments; ContactFormViewModelImpl_Factory_Impl reaches it through the view
 * model's own Factory interface. Each get call constructs a new view model.
 */
package fr.ixvator.features.contactform.old.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.contactformcore.models.ContactFormCaller;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.contactform.usecases.GetPlaceholderTextResourceUseCase;
import fr.ixvator.features.search.AdReferrerInfo;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.usecases.zalroren.ZalroRenUseCase;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.deletedraftmessage.DeleteDraftMessageUseCase;
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase;
import fr.ixvator.usecases.getdraftmessage.GetDraftMessageUseCase;
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase;
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase;
import fr.ixvator.usecases.realestatesalesproject.IsRealEstateProHasPivContractUseCase;
import fr.ixvator.usecases.realestatesalesproject.IsRealEstateUserSellerUseCase;
import fr.ixvator.usecases.realestatesalesproject.SaveRealEstateIsSellerResponseUseCase;
import fr.ixvator.usecases.valtavo.GetRentalInformationSharingStatusUseCase;
import fr.ixvator.usecases.valtavo.SavePostContactRentalProfileFunnelDisplayUseCase;
import fr.ixvator.usecases.valtavo.ShouldShowPostContactRentalProfileFunnelUseCase;
import com.fenlelia.domains.draftmessage.savedraftmessage.SaveDraftMessageUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContactFormViewModelImpl_Factory {
  // Each provider field is public, final and set once in the constructor. The stored Provider is
  // consulted only when get runs, so a dependency is resolved per view model rather than once for
  // the whole factory.
  public final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  public final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  public final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  // Holds a provider of GetPredefinedMessagesUseCase although the field name drops the Get prefix;
  // the type, not the name, decides what newInstance receives.
  public final Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider;

  // Same ContactTracker type that ContactFormPhoneViewModel_Factory_Factory injects; each factory
  // keeps its own provider reference.
  public final Provider<ContactTracker> contactTrackerProvider;

  // Supplies AddContactEventUseCase, which becomes the eleventh argument of newInstance, right
  // after the tracker.
  public final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider;

  public final Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider;

  // The three draft-message providers (get, save, delete) are resolved one after another as the
  // tenth to twelfth injected values, arguments fifteen to seventeen of newInstance.
  public final Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider;

  public final Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider;

  public final Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider;

  public final Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider;

  public final Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider;

  // The three real-estate providers are resolved consecutively as injected values fifteen to
  // seventeen, which are newInstance arguments twenty to twenty-two.
  public final Provider<IsRealEstateProHasPivContractUseCase> isRealEstateProHasPivContractUseCaseProvider;

  public final Provider<IsRealEstateUserSellerUseCase> isRealEstateUserSellerUseCaseProvider;

  public final Provider<SaveRealEstateIsSellerResponseUseCase> saveRealEstateIsSellerResponseUseCaseProvider;

  public final Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider;

  // Holds SavePostContactRentalProfileFunnelDisplayUseCase despite the shorter field name. It is
  // the last injected value passed to newInstance and therefore the final, twenty-fourth
  // constructor argument.
  public final Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider;

  // The nineteen parameters are assigned in declaration order with no null checks. A null Provider
  // surfaces only later, as a NullPointerException when get calls it.
  public ContactFormViewModelImpl_Factory(Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider,
      Provider<IsRealEstateProHasPivContractUseCase> isRealEstateProHasPivContractUseCaseProvider,
      Provider<IsRealEstateUserSellerUseCase> isRealEstateUserSellerUseCaseProvider,
      Provider<SaveRealEstateIsSellerResponseUseCase> saveRealEstateIsSellerResponseUseCaseProvider,
      Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider,
      Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider) {
    // Storing providers instead of calling get here defers creating every use case until a view
    // model is requested. The constructor only assigns fields and resolves no dependency.
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.predefinedMessagesUseCaseProvider = predefinedMessagesUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getPlaceholderTextResourceUseCaseProvider = getPlaceholderTextResourceUseCaseProvider;
    this.hasAdAlreadyBeenContactedUseCaseProvider = hasAdAlreadyBeenContactedUseCaseProvider;
    this.getDraftMessageUseCaseProvider = getDraftMessageUseCaseProvider;
    this.saveDraftMessageUseCaseProvider = saveDraftMessageUseCaseProvider;
    this.deleteDraftMessageUseCaseProvider = deleteDraftMessageUseCaseProvider;
    this.getRentalInformationSharingStatusUseCaseProvider = getRentalInformationSharingStatusUseCaseProvider;
    this.gardaLioAvailabilitiesConfirmationUseCaseProvider = gardaLioAvailabilitiesConfirmationUseCaseProvider;
    this.isRealEstateProHasPivContractUseCaseProvider = isRealEstateProHasPivContractUseCaseProvider;
    this.isRealEstateUserSellerUseCaseProvider = isRealEstateUserSellerUseCaseProvider;
    this.saveRealEstateIsSellerResponseUseCaseProvider = saveRealEstateIsSellerResponseUseCaseProvider;
    this.shouldShowPostContactRentalProfileFunnelUseCaseProvider = shouldShowPostContactRentalProfileFunnelUseCaseProvider;
    this.savePostContactRentalProfileFunnelUseCaseProvider = savePostContactRentalProfileFunnelUseCaseProvider;
  }

  // Here caller comes last, while in ContactFormViewModelImpl.Factory.create it comes second;
  // newInstance also keeps caller last among the five runtime values. Every argument type is
  // distinct, so a swapped pair is a compile error rather than a silent mix-up.
  public ContactFormViewModelImpl get(SavedStateHandle savedStateHandle, Ad ad, SearchRequestModel matchingSearch,
      AdReferrerInfo referrerInfo, ContactFormCaller caller) {
    // Java evaluates these provider calls left to right, so dependencies are obtained in field
    // order. If one provider throws, the ones before it have already been called, no view model is
    // built and the exception leaves get. For example, a failure in the fifth provider,
    // contactTrackerProvider, comes after the first four have already been resolved.
    return newInstance(savedStateHandle, ad, matchingSearch, referrerInfo, caller, zalroRenUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), predefinedMessagesUseCaseProvider.get(), contactTrackerProvider.get(), contactEventUseCaseProvider.get(), getUserUseCaseProvider.get(), getPlaceholderTextResourceUseCaseProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get(), getDraftMessageUseCaseProvider.get(), saveDraftMessageUseCaseProvider.get(), deleteDraftMessageUseCaseProvider.get(), getRentalInformationSharingStatusUseCaseProvider.get(), gardaLioAvailabilitiesConfirmationUseCaseProvider.get(), isRealEstateProHasPivContractUseCaseProvider.get(), isRealEstateUserSellerUseCaseProvider.get(), saveRealEstateIsSellerResponseUseCaseProvider.get(), shouldShowPostContactRentalProfileFunnelUseCaseProvider.get(), savePostContactRentalProfileFunnelUseCaseProvider.get());
  }

  // Static equivalent of the constructor, taking the same nineteen providers in the same order. It
  // returns a new factory per call, so two calls with the same providers give two independent
  // factories sharing those providers.
  public static ContactFormViewModelImpl_Factory create(
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider,
      Provider<IsRealEstateProHasPivContractUseCase> isRealEstateProHasPivContractUseCaseProvider,
      Provider<IsRealEstateUserSellerUseCase> isRealEstateUserSellerUseCaseProvider,
      Provider<SaveRealEstateIsSellerResponseUseCase> saveRealEstateIsSellerResponseUseCaseProvider,
      Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider,
      Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider) {
    // Passes the providers straight through. Adding a dependency means extending this list, the
    // constructor, the fields, get and newInstance together, keeping one order everywhere.
    return new ContactFormViewModelImpl_Factory(zalroRenUseCaseProvider, getAdPhoneUseCaseProvider, isZalroRenValidUseCaseProvider, predefinedMessagesUseCaseProvider, contactTrackerProvider, contactEventUseCaseProvider, getUserUseCaseProvider, getPlaceholderTextResourceUseCaseProvider, hasAdAlreadyBeenContactedUseCaseProvider, getDraftMessageUseCaseProvider, saveDraftMessageUseCaseProvider, deleteDraftMessageUseCaseProvider, getRentalInformationSharingStatusUseCaseProvider, gardaLioAvailabilitiesConfirmationUseCaseProvider, isRealEstateProHasPivContractUseCaseProvider, isRealEstateUserSellerUseCaseProvider, saveRealEstateIsSellerResponseUseCaseProvider, shouldShowPostContactRentalProfileFunnelUseCaseProvider, savePostContactRentalProfileFunnelUseCaseProvider);
  }

  // Takes the five runtime values first, then the already resolved dependencies, so a caller
  // holding concrete objects can build a view model without any Provider.
  public static ContactFormViewModelImpl newInstance(SavedStateHandle savedStateHandle, Ad ad,
      SearchRequestModel matchingSearch, AdReferrerInfo referrerInfo, ContactFormCaller caller,
      ZalroRenUseCase zalroRenUseCase, GetAdPhoneUseCase getAdPhoneUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase, ContactTracker contactTracker,
      AddContactEventUseCase contactEventUseCase, GetUserUseCase getUserUseCase,
      GetPlaceholderTextResourceUseCase getPlaceholderTextResourceUseCase,
      HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase,
      GetDraftMessageUseCase getDraftMessageUseCase, SaveDraftMessageUseCase saveDraftMessageUseCase,
      DeleteDraftMessageUseCase deleteDraftMessageUseCase,
      GetRentalInformationSharingStatusUseCase getRentalInformationSharingStatusUseCase,
      GardaLioAvailabilitiesConfirmationUseCase gardaLioAvailabilitiesConfirmationUseCase,
      IsRealEstateProHasPivContractUseCase isRealEstateProHasPivContractUseCase,
      IsRealEstateUserSellerUseCase isRealEstateUserSellerUseCase,
      SaveRealEstateIsSellerResponseUseCase saveRealEstateIsSellerResponseUseCase,
      ShouldShowPostContactRentalProfileFunnelUseCase shouldShowPostContactRentalProfileFunnelUseCase,
      SavePostContactRentalProfileFunnelDisplayUseCase savePostContactRentalProfileFunnelUseCase) {
    // Arguments reach the ContactFormViewModelImpl constructor in exactly this order. Reordering
    // that constructor's parameters needs matching changes here and in get.
    return new ContactFormViewModelImpl(savedStateHandle, ad, matchingSearch, referrerInfo, caller, zalroRenUseCase, getAdPhoneUseCase, isZalroRenValidUseCase, predefinedMessagesUseCase, contactTracker, contactEventUseCase, getUserUseCase, getPlaceholderTextResourceUseCase, hasAdAlreadyBeenContactedUseCase, getDraftMessageUseCase, saveDraftMessageUseCase, deleteDraftMessageUseCase, getRentalInformationSharingStatusUseCase, gardaLioAvailabilitiesConfirmationUseCase, isRealEstateProHasPivContractUseCase, isRealEstateUserSellerUseCase, saveRealEstateIsSellerResponseUseCase, shouldShowPostContactRentalProfileFunnelUseCase, savePostContactRentalProfileFunnelUseCase);
  }
}
