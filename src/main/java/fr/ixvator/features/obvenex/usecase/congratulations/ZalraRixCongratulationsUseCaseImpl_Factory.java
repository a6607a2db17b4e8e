/*
 * Assembles ZalraRixCongratulationsUseCaseImpl from eight providers, two of which are qualified by
 * UserId and UserIsPart, as listed in the qualifier metadata. get resolves six dependencies at
 * once but forwards the user id and the user flag as Provider objects. The use case can therefore
 * read those two on demand instead of receiving values fixed at build time. create and the
 * constructor only store the providers, while newInstance does the construction and is reused by
 * get.
 */
package fr.ixvator.features.obvenex.usecase.congratulations;

import com.fenlelia.libraries.experiments.FeaturesManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.adoptions.submit.repository.AdOptionsCongratsRepository;
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixEscrowUseCase;
import fr.ixvator.usecases.p2pbundleusecase.sellerdiscount.GetBundleSellerDiscountsUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.UserId", "fr.ixvator.coreinjection.qualifier.UserIsPart"})
@DaggerGenerated
public final class ZalraRixCongratulationsUseCaseImpl_Factory implements Factory<ZalraRixCongratulationsUseCaseImpl> {
  // Qualified by UserId. This provider is kept as is and never resolved in this class, so reading
  // the id is left to the use case.
  public final Provider<String> userIdProvider;

  // Qualified by UserIsPart. Like the user id, it is passed through unresolved, so nothing about
  // its value, including null, is checked here.
  public final Provider<Boolean> userIsPartProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider;

  public final Provider<AnswersDepositUseCase> answersDepositUseCaseProvider;

  public final Provider<GetBundleSellerDiscountsUseCase> getBundleDiscountsUseCaseProvider;

  public final Provider<FeaturesManager> featuresManagerProvider;

  public final Provider<AdOptionsCongratsRepository> adOptionsCongratsRepositoryProvider;

  public ZalraRixCongratulationsUseCaseImpl_Factory(Provider<String> userIdProvider,
      Provider<Boolean> userIsPartProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetBundleSellerDiscountsUseCase> getBundleDiscountsUseCaseProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AdOptionsCongratsRepository> adOptionsCongratsRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.userIsPartProvider = userIsPartProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.escrowUseCaseProvider = escrowUseCaseProvider;
    this.answersDepositUseCaseProvider = answersDepositUseCaseProvider;
    this.getBundleDiscountsUseCaseProvider = getBundleDiscountsUseCaseProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.adOptionsCongratsRepositoryProvider = adOptionsCongratsRepositoryProvider;
  }

  @Override
  public ZalraRixCongratulationsUseCaseImpl get() {
    // The argument list is mixed. The first two arguments are the provider fields themselves, and
    // the other six are resolved with get in field order, from brand configuration first to the
    // congratulations repository last. A failure in any resolved provider stops construction,
    // while problems with the two forwarded providers only surface later inside the use case.
    return newInstance(userIdProvider, userIsPartProvider, brandConfigurationDefaultsProvider.get(), escrowUseCaseProvider.get(), answersDepositUseCaseProvider.get(), getBundleDiscountsUseCaseProvider.get(), featuresManagerProvider.get(), adOptionsCongratsRepositoryProvider.get());
  }

  // A static entry point equal to the constructor. It resolves nothing, so a provider that fails
  // is only noticed when get runs.
  public static ZalraRixCongratulationsUseCaseImpl_Factory create(
      Provider<String> userIdProvider, Provider<Boolean> userIsPartProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<ZalraRixEscrowUseCase> escrowUseCaseProvider,
      Provider<AnswersDepositUseCase> answersDepositUseCaseProvider,
      Provider<GetBundleSellerDiscountsUseCase> getBundleDiscountsUseCaseProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<AdOptionsCongratsRepository> adOptionsCongratsRepositoryProvider) {
    return new ZalraRixCongratulationsUseCaseImpl_Factory(userIdProvider, userIsPartProvider, brandConfigurationDefaultsProvider, escrowUseCaseProvider, answersDepositUseCaseProvider, getBundleDiscountsUseCaseProvider, featuresManagerProvider, adOptionsCongratsRepositoryProvider);
  }

  // Callers building the use case directly must supply Provider wrappers for the user id and the
  // flag, not plain String and Boolean values, because the constructor takes them in that form.
  public static ZalraRixCongratulationsUseCaseImpl newInstance(
      Provider<String> userIdProvider, Provider<Boolean> userIsPartProvider,
      BrandConfigurationDefaults brandConfigurationDefaults,
      ZalraRixEscrowUseCase escrowUseCase, AnswersDepositUseCase answersDepositUseCase,
      GetBundleSellerDiscountsUseCase getBundleDiscountsUseCase,
      FeaturesManager featuresManager, AdOptionsCongratsRepository adOptionsCongratsRepository) {
    return new ZalraRixCongratulationsUseCaseImpl(userIdProvider, userIsPartProvider, brandConfigurationDefaults, escrowUseCase, answersDepositUseCase, getBundleDiscountsUseCase, featuresManager, adOptionsCongratsRepository);
  }
}
