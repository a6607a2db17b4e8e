/*
 * Builds IxbeVelViewModel objects from IBAN, saved-card, user and bank-account use cases, two
 * trackers and a SavedStateHandle. create() and the constructor store the providers untouched.
 * get() takes one value from each provider and hands them to newInstance(), the only method here
 * that calls the view model constructor. Because a SavedStateHandle is one of the inputs, this
 * factory works only where a binding for it exists, such as the ViewModelComponent that
 * IxbeVelViewModel_HiltModules installs into.
 */
package fr.ixvator.ixbevel.iban;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.ixbevel.iban.tracking.IbanTracker;
import fr.ixvator.libraries.paymentcore.tracking.CardManagementTracker;
import fr.ixvator.usecases.accountibanusecase.GetBankAccountsUseCase;
import fr.ixvator.usecases.accountibanusecase.IbanUseCase;
import fr.ixvator.usecases.savedpaymentcard.DeleteAllSavedCardUseCase;
import fr.ixvator.usecases.savedpaymentcard.GetSavedCardUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for IxbeVelViewModel with eight dependencies, each held as a
 * Provider and resolved only when get() runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxbeVelViewModel_Factory implements Factory<IxbeVelViewModel> {
    /**
     * The fields are public and final. They are set once in the constructor and read only by
     * get().
     */
    public final Provider<IbanUseCase> useCaseProvider;

    public final Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider;

    public final Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardUseCaseProvider;

    public final Provider<CardManagementTracker> cardManagementTrackerProvider;

    public final Provider<GetUserUseCase> getUserUseCaseProvider;

    /**
     * The handle is requested on each get(), so each view model receives the handle the provider
     * gives at that moment, not one fixed when the factory was made.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public final Provider<GetBankAccountsUseCase> getBankAccountsUseCaseProvider;

    public final Provider<IbanTracker> ibanTrackerProvider;

    /**
     * The constructor only assigns. A null provider is accepted here and would only show up as a
     * NullPointerException inside get().
     */
    public IxbeVelViewModel_Factory(Provider<IbanUseCase> useCaseProvider,
                                                  Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider,
                                                  Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardUseCaseProvider,
                                                  Provider<CardManagementTracker> cardManagementTrackerProvider,
                                                  Provider<GetUserUseCase> getUserUseCaseProvider,
                                                  Provider<SavedStateHandle> savedStateHandleProvider,
                                                  Provider<GetBankAccountsUseCase> getBankAccountsUseCaseProvider,
                                                  Provider<IbanTracker> ibanTrackerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.getSavedCardUseCaseProvider = getSavedCardUseCaseProvider;
        this.deleteAllSavedCardUseCaseProvider = deleteAllSavedCardUseCaseProvider;
        this.cardManagementTrackerProvider = cardManagementTrackerProvider;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.getBankAccountsUseCaseProvider = getBankAccountsUseCaseProvider;
        this.ibanTrackerProvider = ibanTrackerProvider;
    }

    @Override
    public IxbeVelViewModel get() {
        // Argument order is fixed: IBAN use case, saved card, delete all saved cards,
        // card-management tracker, user, saved state, bank accounts, IBAN tracker. All eight types
        // differ, so swapping two providers fails at compile time rather than at run time.
        return newInstance(useCaseProvider.get(), getSavedCardUseCaseProvider.get(), deleteAllSavedCardUseCaseProvider.get(), cardManagementTrackerProvider.get(), getUserUseCaseProvider.get(), savedStateHandleProvider.get(), getBankAccountsUseCaseProvider.get(), ibanTrackerProvider.get());
    }

    /**
     * Has the same effect as the constructor, given the same eight providers in the same order. It
     * returns a new factory on each call.
     */
    public static IxbeVelViewModel_Factory create(Provider<IbanUseCase> useCaseProvider,
                                                                Provider<GetSavedCardUseCase> getSavedCardUseCaseProvider,
                                                                Provider<DeleteAllSavedCardUseCase> deleteAllSavedCardUseCaseProvider,
                                                                Provider<CardManagementTracker> cardManagementTrackerProvider,
                                                                Provider<GetUserUseCase> getUserUseCaseProvider,
                                                                Provider<SavedStateHandle> savedStateHandleProvider,
                                                                Provider<GetBankAccountsUseCase> getBankAccountsUseCaseProvider,
                                                                Provider<IbanTracker> ibanTrackerProvider) {
        return new IxbeVelViewModel_Factory(useCaseProvider, getSavedCardUseCaseProvider, deleteAllSavedCardUseCaseProvider, cardManagementTrackerProvider, getUserUseCaseProvider, savedStateHandleProvider, getBankAccountsUseCaseProvider, ibanTrackerProvider);
    }

    /**
     * Builds the view model with no providers involved, so it can be called directly with
     * dependencies that are already at hand.
     */
    public static IxbeVelViewModel newInstance(IbanUseCase useCase,
                                                             GetSavedCardUseCase getSavedCardUseCase,
                                                             DeleteAllSavedCardUseCase deleteAllSavedCardUseCase,
                                                             CardManagementTracker cardManagementTracker,
                                                             GetUserUseCase getUserUseCase,
                                                             SavedStateHandle savedStateHandle,
                                                             GetBankAccountsUseCase getBankAccountsUseCase,
                                                             IbanTracker ibanTracker) {
        return new IxbeVelViewModel(useCase, getSavedCardUseCase, deleteAllSavedCardUseCase, cardManagementTracker, getUserUseCase, savedStateHandle, getBankAccountsUseCase, ibanTracker);
    }
}
