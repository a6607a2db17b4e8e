/*
 * Supplies P2PSellerPromiseViewModel.Factory objects to Dagger from six dependencies:
 * CreateProposalUseCase, RefuseBuyerOfferUseCase, GetBuyerRatingUseCase, IsLargeParcelUseCase, a
 * P2PSellerPromiseTracker and an AndroidX SavedStateRegistryOwner. The constructor or create
 * stores one provider per dependency. get resolves all six left to right and passes them to
 * newInstance, which calls the nested Factory constructor. The Factory built here is the same type
 * that the fragment's members injector receives a provider for and writes into viewModelFactory.
 */
package fr.ixvator.sellerpromise.ui.fragment;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.sellerpromise.usecase.IsLargeParcelUseCase;
import fr.ixvator.usecases.createproposal.CreateProposalUseCase;
import fr.ixvator.usecases.refusebuyeroffer.RefuseBuyerOfferUseCase;
import fr.ixvator.usecases.sellerproposal.GetBuyerRatingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PSellerPromiseViewModel_Factory_Factory implements Factory<P2PSellerPromiseViewModel.Factory> {
  /**
   * All six providers are held without null checks, so a null one fails only when get runs.
   */
  private final Provider<CreateProposalUseCase> createProposalUseCaseProvider;

  private final Provider<RefuseBuyerOfferUseCase> refuseBuyerOfferUseCaseProvider;

  private final Provider<GetBuyerRatingUseCase> getBuyerRatingUseCaseProvider;

  private final Provider<IsLargeParcelUseCase> isLargeParcelUseCaseProvider;

  private final Provider<P2PSellerPromiseTracker> trackerProvider;

  /**
   * Supplies the saved-state owner handed to the Factory. Like the others, it is resolved on each
   * get, so the Factory receives whatever owner this provider returns at that moment.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  public P2PSellerPromiseViewModel_Factory_Factory(
      Provider<CreateProposalUseCase> createProposalUseCaseProvider,
      Provider<RefuseBuyerOfferUseCase> refuseBuyerOfferUseCaseProvider,
      Provider<GetBuyerRatingUseCase> getBuyerRatingUseCaseProvider,
      Provider<IsLargeParcelUseCase> isLargeParcelUseCaseProvider,
      Provider<P2PSellerPromiseTracker> trackerProvider,
      Provider<SavedStateRegistryOwner> ownerProvider) {
    this.createProposalUseCaseProvider = createProposalUseCaseProvider;
    this.refuseBuyerOfferUseCaseProvider = refuseBuyerOfferUseCaseProvider;
    this.getBuyerRatingUseCaseProvider = getBuyerRatingUseCaseProvider;
    this.isLargeParcelUseCaseProvider = isLargeParcelUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.ownerProvider = ownerProvider;
  }

  @Override
  public P2PSellerPromiseViewModel.Factory get() {
    // Every call builds a new Factory, and nothing is cached by this class.
    return newInstance(createProposalUseCaseProvider.get(), refuseBuyerOfferUseCaseProvider.get(), getBuyerRatingUseCaseProvider.get(), isLargeParcelUseCaseProvider.get(), trackerProvider.get(), ownerProvider.get());
  }

  public static P2PSellerPromiseViewModel_Factory_Factory create(
      Provider<CreateProposalUseCase> createProposalUseCaseProvider,
      Provider<RefuseBuyerOfferUseCase> refuseBuyerOfferUseCaseProvider,
      Provider<GetBuyerRatingUseCase> getBuyerRatingUseCaseProvider,
      Provider<IsLargeParcelUseCase> isLargeParcelUseCaseProvider,
      Provider<P2PSellerPromiseTracker> trackerProvider,
      Provider<SavedStateRegistryOwner> ownerProvider) {
    return new P2PSellerPromiseViewModel_Factory_Factory(createProposalUseCaseProvider, refuseBuyerOfferUseCaseProvider, getBuyerRatingUseCaseProvider, isLargeParcelUseCaseProvider, trackerProvider, ownerProvider);
  }

  public static P2PSellerPromiseViewModel.Factory newInstance(
      CreateProposalUseCase createProposalUseCase, RefuseBuyerOfferUseCase refuseBuyerOfferUseCase,
      GetBuyerRatingUseCase getBuyerRatingUseCase, IsLargeParcelUseCase isLargeParcelUseCase,
      P2PSellerPromiseTracker tracker, SavedStateRegistryOwner owner) {
    // Takes ready values, so a Factory can be built directly, for example in tests, without going
    // through providers.
    return new P2PSellerPromiseViewModel.Factory(createProposalUseCase, refuseBuyerOfferUseCase, getBuyerRatingUseCase, isLargeParcelUseCase, tracker, owner);
  }
}
