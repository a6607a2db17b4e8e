/*
 * Builds ZalraRixCategoryViewModel from eight dependencies: a category selection manager, use
 * cases for deposit categories, drafts, draft clearing, enrollment, quotas and phone number
 * collection, and brand configuration defaults. A component creates one factory through create,
 * holding a provider for each dependency. Each get then resolves every provider and passes the
 * results to newInstance, which calls the view model constructor. newInstance can also be called
 * directly with ready-made dependencies, bypassing the providers.
 */
package fr.ixvator.features.obvenex.ui.pages.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.obvenex.usecase.quotas.ZalraRixQuotasUseCase;
import fr.ixvator.libraries.dalrotix.core.ZalraRixCategorySelectionManager;
import fr.ixvator.usecases.depositcategories.DepositCategoriesUseCase;
import fr.ixvator.usecases.draftdeposit.DraftZalraRixUseCase;
import fr.ixvator.usecases.draftdeposit.ZalraRixClearDraftUseCase;
import fr.ixvator.usecases.dynamicdepositenrollment.ZalraRixEnrollmentUseCase;
import fr.ixvator.usecases.phonenumbercollectusecase.PhoneNumberCollectUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ZalraRixCategoryViewModel_Factory implements Factory<ZalraRixCategoryViewModel> {
  /**
   * Each provider field is read only in get. Whether repeated calls return the same object depends
   * on the scope of the binding behind that provider, not on this class.
   */
  public final Provider<ZalraRixCategorySelectionManager> categorySelectionManagerProvider;

  public final Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider;

  public final Provider<DraftZalraRixUseCase> draftUseCaseProvider;

  public final Provider<ZalraRixClearDraftUseCase> cleanZalraRixDraftUseCaseProvider;

  public final Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider;

  public final Provider<ZalraRixQuotasUseCase> quotasUseCaseProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider;

  /**
   * The parameter order here, in create and in newInstance must match the view model constructor.
   * Swapping two arguments of the same type would compile but wire the wrong dependency.
   */
  public ZalraRixCategoryViewModel_Factory(
      Provider<ZalraRixCategorySelectionManager> categorySelectionManagerProvider,
      Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider,
      Provider<DraftZalraRixUseCase> draftUseCaseProvider,
      Provider<ZalraRixClearDraftUseCase> cleanZalraRixDraftUseCaseProvider,
      Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider,
      Provider<ZalraRixQuotasUseCase> quotasUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider) {
    this.categorySelectionManagerProvider = categorySelectionManagerProvider;
    this.depositCategoriesUseCaseProvider = depositCategoriesUseCaseProvider;
    this.draftUseCaseProvider = draftUseCaseProvider;
    this.cleanZalraRixDraftUseCaseProvider = cleanZalraRixDraftUseCaseProvider;
    this.zalraRixEnrollmentUseCaseProvider = zalraRixEnrollmentUseCaseProvider;
    this.quotasUseCaseProvider = quotasUseCaseProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.phoneNumberCollectUseCaseProvider = phoneNumberCollectUseCaseProvider;
  }

  @Override
  public ZalraRixCategoryViewModel get() {
    // Each call resolves all eight providers from left to right and builds a new view model. For
    // example, two calls give two distinct view models, though a scoped provider may hand both the
    // same dependency object. If a provider throws, the later ones are not called and no view
    // model is built.
    return newInstance(categorySelectionManagerProvider.get(), depositCategoriesUseCaseProvider.get(), draftUseCaseProvider.get(), cleanZalraRixDraftUseCaseProvider.get(), zalraRixEnrollmentUseCaseProvider.get(), quotasUseCaseProvider.get(), brandConfigurationDefaultsProvider.get(), phoneNumberCollectUseCaseProvider.get());
  }

  /**
   * Unlike the stateless factories that return a shared holder instance, this factory holds
   * providers, so create builds a new object each time.
   */
  public static ZalraRixCategoryViewModel_Factory create(
      Provider<ZalraRixCategorySelectionManager> categorySelectionManagerProvider,
      Provider<DepositCategoriesUseCase> depositCategoriesUseCaseProvider,
      Provider<DraftZalraRixUseCase> draftUseCaseProvider,
      Provider<ZalraRixClearDraftUseCase> cleanZalraRixDraftUseCaseProvider,
      Provider<ZalraRixEnrollmentUseCase> zalraRixEnrollmentUseCaseProvider,
      Provider<ZalraRixQuotasUseCase> quotasUseCaseProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<PhoneNumberCollectUseCase> phoneNumberCollectUseCaseProvider) {
    return new ZalraRixCategoryViewModel_Factory(categorySelectionManagerProvider, depositCategoriesUseCaseProvider, draftUseCaseProvider, cleanZalraRixDraftUseCaseProvider, zalraRixEnrollmentUseCaseProvider, quotasUseCaseProvider, brandConfigurationDefaultsProvider, phoneNumberCollectUseCaseProvider);
  }

  /**
   * Performs no null checks on its arguments, so any value passed here reaches the view model
   * constructor unchanged.
   */
  public static ZalraRixCategoryViewModel newInstance(
      ZalraRixCategorySelectionManager categorySelectionManager,
      DepositCategoriesUseCase depositCategoriesUseCase, DraftZalraRixUseCase draftUseCase,
      ZalraRixClearDraftUseCase cleanZalraRixDraftUseCase,
      ZalraRixEnrollmentUseCase zalraRixEnrollmentUseCase,
      ZalraRixQuotasUseCase quotasUseCase, BrandConfigurationDefaults brandConfigurationDefaults,
      PhoneNumberCollectUseCase phoneNumberCollectUseCase) {
    return new ZalraRixCategoryViewModel(categorySelectionManager, depositCategoriesUseCase, draftUseCase, cleanZalraRixDraftUseCase, zalraRixEnrollmentUseCase, quotasUseCase, brandConfigurationDefaults, phoneNumberCollectUseCase);
  }
}
