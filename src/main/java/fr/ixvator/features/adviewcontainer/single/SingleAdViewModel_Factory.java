/*
 * Builds SingleAdViewModel instances for Dagger by holding one Provider per constructor argument
 * and resolving them all each time get() is called. A component obtains the factory through the
 * static create method, while newInstance builds a view model directly from values that are
 * already resolved. The provider order in the constructor, create, get and newInstance has to
 * match the view model constructor, because every argument is passed by position.
 */
package fr.ixvator.features.adviewcontainer.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.AdSource;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.adviewcontainer.AdViewCrashInformationReporter;
import fr.ixvator.libraries.appindexing.AppIndexingManager;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.usecases.searchusecase.OldSearchUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleAdViewModel_Factory implements Factory<SingleAdViewModel> {
  private final Provider<AdSource> adSourceProvider;

  /**
   * The ad id and position come from plain String and Integer bindings with no qualifier. The
   * graph therefore has to offer exactly one unqualified binding of each type, and Dagger rejects
   * duplicates.
   */
  private final Provider<String> adIdProvider;

  private final Provider<Integer> positionProvider;

  private final Provider<AdReferrerInfo> adReferrerInfoProvider;

  private final Provider<SearchRequestModel> searchRequestModelProvider;

  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<AppIndexingManager> appIndexingManagerProvider;

  private final Provider<AdViewCrashInformationReporter> crashInformationReporterProvider;

  public SingleAdViewModel_Factory(Provider<AdSource> adSourceProvider,
      Provider<String> adIdProvider, Provider<Integer> positionProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<AppIndexingManager> appIndexingManagerProvider,
      Provider<AdViewCrashInformationReporter> crashInformationReporterProvider) {
    this.adSourceProvider = adSourceProvider;
    this.adIdProvider = adIdProvider;
    this.positionProvider = positionProvider;
    this.adReferrerInfoProvider = adReferrerInfoProvider;
    this.searchRequestModelProvider = searchRequestModelProvider;
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.appIndexingManagerProvider = appIndexingManagerProvider;
    this.crashInformationReporterProvider = crashInformationReporterProvider;
  }

  /**
   * Each provider is called once per get(), in declaration order. A scoped binding hands every
   * view model the same shared instance, while an unscoped binding hands each one a new instance.
   */
  @Override
  public SingleAdViewModel get() {
    return newInstance(adSourceProvider.get(), adIdProvider.get(), positionProvider.get(), adReferrerInfoProvider.get(), searchRequestModelProvider.get(), oldSearchUseCaseProvider.get(), appIndexingManagerProvider.get(), crashInformationReporterProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them, so nothing is created until get() runs.
   */
  public static SingleAdViewModel_Factory create(Provider<AdSource> adSourceProvider,
      Provider<String> adIdProvider, Provider<Integer> positionProvider,
      Provider<AdReferrerInfo> adReferrerInfoProvider,
      Provider<SearchRequestModel> searchRequestModelProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<AppIndexingManager> appIndexingManagerProvider,
      Provider<AdViewCrashInformationReporter> crashInformationReporterProvider) {
    return new SingleAdViewModel_Factory(adSourceProvider, adIdProvider, positionProvider, adReferrerInfoProvider, searchRequestModelProvider, oldSearchUseCaseProvider, appIndexingManagerProvider, crashInformationReporterProvider);
  }

  /**
   * Performs no null checks or conversions. The values go straight into the SingleAdViewModel
   * constructor in its parameter order, and get() routes through here as well.
   */
  public static SingleAdViewModel newInstance(AdSource adSource, String adId, Integer position,
      AdReferrerInfo adReferrerInfo, SearchRequestModel searchRequestModel,
      OldSearchUseCase oldSearchUseCase, AppIndexingManager appIndexingManager,
      AdViewCrashInformationReporter crashInformationReporter) {
    return new SingleAdViewModel(adSource, adId, position, adReferrerInfo, searchRequestModel, oldSearchUseCase, appIndexingManager, crashInformationReporter);
  }
}
