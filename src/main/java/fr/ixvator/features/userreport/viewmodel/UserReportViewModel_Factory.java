/*
 * Builds a UserReportViewModel from five dependencies: the saved state handle, the report use
 * case, the UI mapper, the validator and the tracker. Each is held as a provider and resolved only
 * when get() runs. So every get() takes current values from all five providers and passes them in
 * a fixed order to newInstance, which calls the constructor.
 */
package fr.ixvator.features.userreport.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.userreport.model.mapper.UserReportUiMapper;
import fr.ixvator.features.userreport.tracking.UserReportTracker;
import com.fenlelia.domains.report.ReportUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReportViewModel_Factory implements Factory<UserReportViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ReportUseCase> reportUseCaseProvider;

  public final Provider<UserReportUiMapper> mapperProvider;

  public final Provider<UserReportValidator> validatorProvider;

  public final Provider<UserReportTracker> trackerProvider;

  public UserReportViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<UserReportUiMapper> mapperProvider,
      Provider<UserReportValidator> validatorProvider,
      Provider<UserReportTracker> trackerProvider) {
    this.handleProvider = handleProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.validatorProvider = validatorProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public UserReportViewModel get() {
    // Arguments follow the constructor's order: handle, use case, mapper, validator, tracker. All
    // five types differ, so the compiler rejects any swapped pair.
    return newInstance(handleProvider.get(), reportUseCaseProvider.get(), mapperProvider.get(), validatorProvider.get(), trackerProvider.get());
  }

  /**
   * Returns a new factory on every call because each factory must keep its five providers. The
   * providers are only stored at this point; none is queried.
   */
  public static UserReportViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ReportUseCase> reportUseCaseProvider, Provider<UserReportUiMapper> mapperProvider,
      Provider<UserReportValidator> validatorProvider,
      Provider<UserReportTracker> trackerProvider) {
    return new UserReportViewModel_Factory(handleProvider, reportUseCaseProvider, mapperProvider, validatorProvider, trackerProvider);
  }

  public static UserReportViewModel newInstance(SavedStateHandle handle,
      ReportUseCase reportUseCase, UserReportUiMapper mapper, UserReportValidator validator,
      UserReportTracker tracker) {
    return new UserReportViewModel(handle, reportUseCase, mapper, validator, tracker);
  }
}
