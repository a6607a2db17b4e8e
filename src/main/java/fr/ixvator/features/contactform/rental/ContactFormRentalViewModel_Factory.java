/*
 * Builds the rental contact-form view model from fifteen providers that are held for the factory's
 * life. get() resolves fourteen of them to current values, passes the login-state provider through
 * unresolved, and hands everything to newInstance, which calls the view model's constructor.
 * create is the static way to build the factory. The parameters are positional, so the
 * constructor, create, get, newInstance and the view model's own constructor must all list them in
 * the same order.
 */
package fr.ixvator.features.contactform.rental;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.contactform.ui.utils.PhoneNumberFormatter;
import fr.ixvator.usecases.zalroren.ZalroRenUseCase;
import fr.ixvator.usecases.zalroren.IsZalroRenValidUseCase;
import fr.ixvator.usecases.ralralor.HasAdAlreadyBeenContactedUseCase;
import fr.ixvator.usecases.deletedraftmessage.DeleteDraftMessageUseCase;
import fr.ixvator.usecases.getadphone.GetAdPhoneUseCase;
import fr.ixvator.usecases.getdraftmessage.GetDraftMessageUseCase;
import com.fenlelia.domains.predefinedmessages.GetPredefinedMessagesUseCase;
import fr.ixvator.usecases.valtavo.GetRentalInformationSharingStatusUseCase;
import fr.ixvator.usecases.valtavo.SavePostContactRentalProfileFunnelDisplayUseCase;
import fr.ixvator.usecases.valtavo.ShouldShowPostContactRentalProfileFunnelUseCase;
import com.fenlelia.domains.draftmessage.savedraftmessage.SaveDraftMessageUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * The qualifier metadata records that one dependency is a Boolean marked with the IsUserLoggedIn
 * qualifier, so the Boolean supplied here is that qualified binding. The scope metadata is empty,
 * and get() always constructs anew, so every call yields a separate view model.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.IsUserLoggedIn")
@DaggerGenerated
public final class ContactFormRentalViewModel_Factory implements Factory<ContactFormRentalViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider;

  public final Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider;

  public final Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider;

  public final Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider;

  public final Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider;

  public final Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider;

  public final Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider;

  public final Provider<PhoneNumberFormatter> phoneNumberFormatterProvider;

  public final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  /**
   * This is the only dependency that stays a Provider when passed on. The view model receives it
   * unresolved and can read the login state at the moment it asks, rather than once at
   * construction.
   */
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider;

  public final Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider;

  public final Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider;

  /**
   * The constructor only stores references and resolves nothing. A provider that would fail
   * therefore fails only when get() runs.
   */
  public ContactFormRentalViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider,
      Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider,
      Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider) {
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
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.getRentalInformationSharingStatusUseCaseProvider = getRentalInformationSharingStatusUseCaseProvider;
    this.shouldShowPostContactRentalProfileFunnelUseCaseProvider = shouldShowPostContactRentalProfileFunnelUseCaseProvider;
    this.savePostContactRentalProfileFunnelUseCaseProvider = savePostContactRentalProfileFunnelUseCaseProvider;
  }

  @Override
  public ContactFormRentalViewModel get() {
    // Providers are resolved left to right in parameter order. If one throws, no view model is
    // built and the providers after it are never asked. isUserLoggedInProvider is passed without
    // get() because newInstance takes a Provider<Boolean>.
    return newInstance(handleProvider.get(), predefinedMessagesUseCaseProvider.get(), getDraftMessageUseCaseProvider.get(), saveDraftMessageUseCaseProvider.get(), deleteDraftMessageUseCaseProvider.get(), hasAdAlreadyBeenContactedUseCaseProvider.get(), isZalroRenValidUseCaseProvider.get(), getAdPhoneUseCaseProvider.get(), phoneNumberFormatterProvider.get(), zalroRenUseCaseProvider.get(), getUserUseCaseProvider.get(), isUserLoggedInProvider, getRentalInformationSharingStatusUseCaseProvider.get(), shouldShowPostContactRentalProfileFunnelUseCaseProvider.get(), savePostContactRentalProfileFunnelUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and takes the same fifteen providers
   * in the same order.
   */
  public static ContactFormRentalViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetPredefinedMessagesUseCase> predefinedMessagesUseCaseProvider,
      Provider<GetDraftMessageUseCase> getDraftMessageUseCaseProvider,
      Provider<SaveDraftMessageUseCase> saveDraftMessageUseCaseProvider,
      Provider<DeleteDraftMessageUseCase> deleteDraftMessageUseCaseProvider,
      Provider<HasAdAlreadyBeenContactedUseCase> hasAdAlreadyBeenContactedUseCaseProvider,
      Provider<IsZalroRenValidUseCase> isZalroRenValidUseCaseProvider,
      Provider<GetAdPhoneUseCase> getAdPhoneUseCaseProvider,
      Provider<PhoneNumberFormatter> phoneNumberFormatterProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Boolean> isUserLoggedInProvider,
      Provider<GetRentalInformationSharingStatusUseCase> getRentalInformationSharingStatusUseCaseProvider,
      Provider<ShouldShowPostContactRentalProfileFunnelUseCase> shouldShowPostContactRentalProfileFunnelUseCaseProvider,
      Provider<SavePostContactRentalProfileFunnelDisplayUseCase> savePostContactRentalProfileFunnelUseCaseProvider) {
    return new ContactFormRentalViewModel_Factory(handleProvider, predefinedMessagesUseCaseProvider, getDraftMessageUseCaseProvider, saveDraftMessageUseCaseProvider, deleteDraftMessageUseCaseProvider, hasAdAlreadyBeenContactedUseCaseProvider, isZalroRenValidUseCaseProvider, getAdPhoneUseCaseProvider, phoneNumberFormatterProvider, zalroRenUseCaseProvider, getUserUseCaseProvider, isUserLoggedInProvider, getRentalInformationSharingStatusUseCaseProvider, shouldShowPostContactRentalProfileFunnelUseCaseProvider, savePostContactRentalProfileFunnelUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved, plus the login provider, and calls the view
   * model's constructor directly. Code that already holds the values can therefore build the view
   * model without a factory instance.
   */
  public static ContactFormRentalViewModel newInstance(SavedStateHandle handle,
      GetPredefinedMessagesUseCase predefinedMessagesUseCase,
      GetDraftMessageUseCase getDraftMessageUseCase,
      SaveDraftMessageUseCase saveDraftMessageUseCase,
      DeleteDraftMessageUseCase deleteDraftMessageUseCase,
      HasAdAlreadyBeenContactedUseCase hasAdAlreadyBeenContactedUseCase,
      IsZalroRenValidUseCase isZalroRenValidUseCase, GetAdPhoneUseCase getAdPhoneUseCase,
      PhoneNumberFormatter phoneNumberFormatter, ZalroRenUseCase zalroRenUseCase,
      GetUserUseCase getUserUseCase, Provider<Boolean> isUserLoggedInProvider,
      GetRentalInformationSharingStatusUseCase getRentalInformationSharingStatusUseCase,
      ShouldShowPostContactRentalProfileFunnelUseCase shouldShowPostContactRentalProfileFunnelUseCase,
      SavePostContactRentalProfileFunnelDisplayUseCase savePostContactRentalProfileFunnelUseCase) {
    return new ContactFormRentalViewModel(handle, predefinedMessagesUseCase, getDraftMessageUseCase, saveDraftMessageUseCase, deleteDraftMessageUseCase, hasAdAlreadyBeenContactedUseCase, isZalroRenValidUseCase, getAdPhoneUseCase, phoneNumberFormatter, zalroRenUseCase, getUserUseCase, isUserLoggedInProvider, getRentalInformationSharingStatusUseCase, shouldShowPostContactRentalProfileFunnelUseCase, savePostContactRentalProfileFunnelUseCase);
  }
}
