package fr.ixvator.features.p2pofferrefusal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.p2pdeal.RefuseDealUseCase;
import fr.ixvator.usecases.refusebuyeroffer.RefuseBuyerOfferUseCase;

import javax.inject.Provider;

/**
 * Builds the refusal use case from two dependencies; neither is resolved until get is called.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2POfferRefusalUseCase_Factory implements Factory<P2POfferRefusalUseCase> {
  private final Provider<RefuseDealUseCase> refuseDealUseCaseProvider;

  private final Provider<RefuseBuyerOfferUseCase> refuseBuyerOfferUseCaseProvider;

  public P2POfferRefusalUseCase_Factory(Provider<RefuseDealUseCase> refuseDealUseCaseProvider,
      Provider<RefuseBuyerOfferUseCase> refuseBuyerOfferUseCaseProvider) {
    this.refuseDealUseCaseProvider = refuseDealUseCaseProvider;
    this.refuseBuyerOfferUseCaseProvider = refuseBuyerOfferUseCaseProvider;
  }

  @Override
  public P2POfferRefusalUseCase get() {
    // Both providers are queried on each call, so unscoped bindings yield new dependencies every
    // time.
    return newInstance(refuseDealUseCaseProvider.get(), refuseBuyerOfferUseCaseProvider.get());
  }

  public static P2POfferRefusalUseCase_Factory create(
      Provider<RefuseDealUseCase> refuseDealUseCaseProvider,
      Provider<RefuseBuyerOfferUseCase> refuseBuyerOfferUseCaseProvider) {
    return new P2POfferRefusalUseCase_Factory(refuseDealUseCaseProvider, refuseBuyerOfferUseCaseProvider);
  }

  /**
   * Argument order must match the use case constructor: the deal refusal first, then the
   * buyer-offer refusal.
   */
  public static P2POfferRefusalUseCase newInstance(RefuseDealUseCase refuseDealUseCase,
      RefuseBuyerOfferUseCase refuseBuyerOfferUseCase) {
    return new P2POfferRefusalUseCase(refuseDealUseCase, refuseBuyerOfferUseCase);
  }
}
