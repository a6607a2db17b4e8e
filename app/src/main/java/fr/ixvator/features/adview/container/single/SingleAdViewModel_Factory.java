/*
 * Builds SingleAdViewModel instances for Dagger. The constructor stores three providers. Each
 * get() call pulls one value from each provider, in constructor order, and passes the three values
 * to newInstance. create is the static way to wrap the providers. newInstance can also be called
 * directly with dependencies that are already built.
 */
package fr.ixvator.features.adview.container.single;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adview.container.AdViewCrashInformationReporter;
import fr.ixvator.usecases.getadbyid.GetAdByIdUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SingleAdViewModel_Factory implements Factory<SingleAdViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AdViewCrashInformationReporter> crashInformationReporterProvider;

  public final Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider;

  public SingleAdViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdViewCrashInformationReporter> crashInformationReporterProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.crashInformationReporterProvider = crashInformationReporterProvider;
    this.getAdByIdUseCaseProvider = getAdByIdUseCaseProvider;
  }

  @Override
  public SingleAdViewModel get() {
    // Every provider is asked again on each call, so whether two view models share a handle,
    // reporter or use case depends on how each provider is scoped, not on this factory.
    return newInstance(savedStateHandleProvider.get(), crashInformationReporterProvider.get(), getAdByIdUseCaseProvider.get());
  }

  /**
   * Builds a new factory on every call; the providers are kept as given, and nothing is checked
   * for null here.
   */
  public static SingleAdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AdViewCrashInformationReporter> crashInformationReporterProvider,
      Provider<GetAdByIdUseCase> getAdByIdUseCaseProvider) {
    return new SingleAdViewModel_Factory(savedStateHandleProvider, crashInformationReporterProvider, getAdByIdUseCaseProvider);
  }

  /**
   * The constructor call lives only here; get() reaches it through this method. A change to the
   * view model's constructor means changing this line and the argument order in get().
   */
  public static SingleAdViewModel newInstance(SavedStateHandle savedStateHandle,
      AdViewCrashInformationReporter crashInformationReporter, GetAdByIdUseCase getAdByIdUseCase) {
    return new SingleAdViewModel(savedStateHandle, crashInformationReporter, getAdByIdUseCase);
  }
}
