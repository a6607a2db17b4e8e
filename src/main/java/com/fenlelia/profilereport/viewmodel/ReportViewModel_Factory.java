/*
 * Dagger factory that builds a ReportViewModel from a SavedStateHandle and a ReportUseCase.
 * create() stores the two providers, get() pulls one value from each, and newInstance passes them
 * to the constructor in that order.
 */
package com.fenlelia.profilereport.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.domains.report.ReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<ReportUseCase> reportUserCaseProvider;

  public ReportViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ReportUseCase> reportUserCaseProvider) {
    this.handleProvider = handleProvider;
    this.reportUserCaseProvider = reportUserCaseProvider;
  }

  @Override
  public ReportViewModel get() {
    // Both providers are asked on every call, and nothing is cached by this factory, so each get()
    // yields a new view model.
    return newInstance(handleProvider.get(), reportUserCaseProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ReportUseCase> reportUserCaseProvider) {
    return new ReportViewModel_Factory(handleProvider, reportUserCaseProvider);
  }

  public static ReportViewModel newInstance(SavedStateHandle handle,
      ReportUseCase reportUserCase) {
    return new ReportViewModel(handle, reportUserCase);
  }
}
