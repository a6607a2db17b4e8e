/*
 * Supplies GetProSellerFeesUseCaseImpl instances from four providers: a Boolean pro-user flag, the
 * deposit answers repository and two seller-fee use cases. The constructor and create() only store
 * the providers. get() resolves each one on every call and passes the values to newInstance(),
 * which calls the constructor in the same order.
 */
package fr.ixvator.features.obvenex.ui.pages.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;
import fr.ixvator.libraries.p2psellerfees.usecase.GetSellerFeesFromCategoryUseCase;
import fr.ixvator.libraries.p2psellerfees.usecase.IsEligibleToSellerFeesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserIsPro")
@DaggerGenerated
public final class GetProSellerFeesUseCaseImpl_Factory implements Factory<GetProSellerFeesUseCaseImpl> {
  /**
   * This is the Boolean binding picked out by the UserIsPro qualifier named in the metadata above.
   * It is held boxed here and unboxed when passed to newInstance().
   */
  public final Provider<Boolean> isProProvider;

  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public final Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider;

  public final Provider<GetSellerFeesFromCategoryUseCase> getSellerFeesFromCategoryUseCaseProvider;

  public GetProSellerFeesUseCaseImpl_Factory(Provider<Boolean> isProProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider,
      Provider<GetSellerFeesFromCategoryUseCase> getSellerFeesFromCategoryUseCaseProvider) {
    this.isProProvider = isProProvider;
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
    this.isEligibleToSellerFeesUseCaseProvider = isEligibleToSellerFeesUseCaseProvider;
    this.getSellerFeesFromCategoryUseCaseProvider = getSellerFeesFromCategoryUseCaseProvider;
  }

  @Override
  public GetProSellerFeesUseCaseImpl get() {
    // Each provider is asked again on every get(), so whether instances share a dependency depends
    // on how that provider is scoped, not on this class.
    return newInstance(isProProvider.get(), depositAnswersRepositoryProvider.get(), isEligibleToSellerFeesUseCaseProvider.get(), getSellerFeesFromCategoryUseCaseProvider.get());
  }

  public static GetProSellerFeesUseCaseImpl_Factory create(Provider<Boolean> isProProvider,
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider,
      Provider<IsEligibleToSellerFeesUseCase> isEligibleToSellerFeesUseCaseProvider,
      Provider<GetSellerFeesFromCategoryUseCase> getSellerFeesFromCategoryUseCaseProvider) {
    return new GetProSellerFeesUseCaseImpl_Factory(isProProvider, depositAnswersRepositoryProvider, isEligibleToSellerFeesUseCaseProvider, getSellerFeesFromCategoryUseCaseProvider);
  }

  /**
   * Takes a primitive boolean, so a null from the Boolean provider would make auto-unboxing in
   * get() throw a NullPointerException before the constructor runs.
   */
  public static GetProSellerFeesUseCaseImpl newInstance(boolean isPro,
      DepositAnswersRepository depositAnswersRepository,
      IsEligibleToSellerFeesUseCase isEligibleToSellerFeesUseCase,
      GetSellerFeesFromCategoryUseCase getSellerFeesFromCategoryUseCase) {
    return new GetProSellerFeesUseCaseImpl(isPro, depositAnswersRepository, isEligibleToSellerFeesUseCase, getSellerFeesFromCategoryUseCase);
  }
}
