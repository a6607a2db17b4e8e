/*
 * Builds ContactFormViewModelImpl from four values the caller supplies on each call
 * (SavedStateHandle, Ad, SearchRequestModel, AdReferrerInfo) and ten dependencies taken from
 * stored providers. get needs those four arguments, so this class does not implement Dagger's
 * Factory interface and callers must call get themselves. create wraps the constructor, and
 * newInstance is the single place the view model's constructor is called.
 */
package fr.ixvator.features.contactform.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.contactformcore.models.ContactFormCaller;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.contactform.usecases.GetPlaceholderTextResourceUseCase;
import fr.ixvator.libraries.tracking.contact.ContactTracker;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.usecases.zalroren.ZalroRenUseCase;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase;
import fr.ixvator.usecases.galvero.AddContactEventUseCase;
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase;
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFormViewModelImpl_Factory {
  // The ten provider fields are read only in get, which calls each one once per view model built;
  // nothing resolved from them is cached here.
  private final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  private final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  private final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  private final Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider;

  private final Provider<ContactTracker> contactTrackerProvider;

  private final Provider<AddContactEventUseCase> contactEventUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider;

  private final Provider<ContactFormCaller> callerProvider;

  private final Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider;

  // Stores the providers without resolving any of them, so no dependency is created until get
  // runs.
  public ContactFormViewModelImpl_Factory(Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<ContactFormCaller> callerProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider) {
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.getAdPhoneUseCaseProvider = getAdPhoneUseCaseProvider;
    this.isZalroRenValidUseCaseProvider = isZalroRenValidUseCaseProvider;
    this.predefinedMessagesUseCaseProvider = predefinedMessagesUseCaseProvider;
    this.contactTrackerProvider = contactTrackerProvider;
    this.contactEventUseCaseProvider = contactEventUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getPlaceholderTextResourceUseCaseProvider = getPlaceholderTextResourceUseCaseProvider;
    this.callerProvider = callerProvider;
    this.hasAdAlreadyBeenContactedUseCaseProvider = hasAdAlreadyBeenContactedUseCaseProvider;
  }

  // Each call builds a separate view model. Two calls with different Ad objects yield two
  // ContactFormViewModelImpl instances, and all ten providers are queried again for each.
  public ContactFormViewModelImpl get(SavedStateHandle state, Ad ad,
      SearchRequestModel searchRequest, AdReferrerInfo referrerInfo) {
    // Providers are resolved left to right in field order, and the four caller values are placed
    // ahead of them in the argument list.
    return newInstance(state, ad, searchRequest, referrerInfo, zalroRenUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), predefinedMessagesUseCaseProvider.get(), contactTrackerProvider.get(), contactEventUseCaseProvider.get(), getUserUseCaseProvider.get(), getPlaceholderTextResourceUseCaseProvider.get(), callerProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get());
  }

  public static ContactFormViewModelImpl_Factory create(
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<ContactTracker> contactTrackerProvider,
      Provider<AddContactEventUseCase> contactEventUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetPlaceholderTextResourceUseCase> getPlaceholderTextResourceUseCaseProvider,
      Provider<ContactFormCaller> callerProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider) {
    return new ContactFormViewModelImpl_Factory(zalroRenUseCaseProvider, getAdPhoneUseCaseProvider, isZalroRenValidUseCaseProvider, predefinedMessagesUseCaseProvider, contactTrackerProvider, contactEventUseCaseProvider, getUserUseCaseProvider, getPlaceholderTextResourceUseCaseProvider, callerProvider, hasAdAlreadyBeenContactedUseCaseProvider);
  }

  // Takes every dependency already resolved, which lets a view model be built without any
  // provider.
  public static ContactFormViewModelImpl newInstance(SavedStateHandle state, Ad ad,
      SearchRequestModel searchRequest, AdReferrerInfo referrerInfo, ZalroRenUseCase zalroRenUseCase,
      GetAdPhoneUseCase getAdPhoneUseCase, IsZalroRenValidUseCase isZalroRenValidUseCase,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase, ContactTracker contactTracker,
      AddContactEventUseCase contactEventUseCase, GetUserUseCase getUserUseCase,
      GetPlaceholderTextResourceUseCase getPlaceholderTextResourceUseCase,
      ContactFormCaller caller, HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase) {
    // Arguments follow ContactFormViewModelImpl's constructor: the four per-call values first,
    // then the ten dependencies in field order. A change to that constructor has to be mirrored
    // here, in get, in create and in this class's constructor.
    return new ContactFormViewModelImpl(state, ad, searchRequest, referrerInfo, zalroRenUseCase, getAdPhoneUseCase, isZalroRenValidUseCase, predefinedMessagesUseCase, contactTracker, contactEventUseCase, getUserUseCase, getPlaceholderTextResourceUseCase, caller, hasAdAlreadyBeenContactedUseCase);
  }
}
