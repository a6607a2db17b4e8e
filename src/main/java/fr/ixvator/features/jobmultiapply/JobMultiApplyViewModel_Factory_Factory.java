/*
 * Builds a JobMultiApplyViewModel.Factory from four providers: the saved-state owner, the intent
 * data bundle, the multi-apply use case and the tracker. get resolves every provider on each call
 * and passes the values to newInstance, which calls the Factory constructor. create wraps the
 * constructor, and newInstance can be used directly with values that are already resolved.
 */
package fr.ixvator.features.jobmultiapply;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.jobmultiapply.injection.IntentDataBundle;
import fr.ixvator.features.jobmultiapply.tracking.JobMultiApplyTracker;
import fr.ixvator.usecases.jobmultiapply.JobMultiApplyUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JobMultiApplyViewModel_Factory_Factory implements Factory<JobMultiApplyViewModel.Factory> {
  // Providers are kept instead of values, so nothing is resolved until get is called.
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<IntentDataBundle> dataBundleProvider;

  private final Provider<JobMultiApplyUseCase> multiApplyUseCaseProvider;

  private final Provider<JobMultiApplyTracker> trackerProvider;

  public JobMultiApplyViewModel_Factory_Factory(Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<IntentDataBundle> dataBundleProvider,
      Provider<JobMultiApplyUseCase> multiApplyUseCaseProvider,
      Provider<JobMultiApplyTracker> trackerProvider) {
    this.ownerProvider = ownerProvider;
    this.dataBundleProvider = dataBundleProvider;
    this.multiApplyUseCaseProvider = multiApplyUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public JobMultiApplyViewModel.Factory get() {
    // Every call asks each of the four providers again, in constructor order; what comes back each
    // time depends on that provider.
    return newInstance(ownerProvider.get(), dataBundleProvider.get(), multiApplyUseCaseProvider.get(), trackerProvider.get());
  }

  // Gives the same result as calling the constructor.
  public static JobMultiApplyViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<IntentDataBundle> dataBundleProvider,
      Provider<JobMultiApplyUseCase> multiApplyUseCaseProvider,
      Provider<JobMultiApplyTracker> trackerProvider) {
    return new JobMultiApplyViewModel_Factory_Factory(ownerProvider, dataBundleProvider, multiApplyUseCaseProvider, trackerProvider);
  }

  // Skips the providers and forwards the four values to the Factory constructor in the same order.
  public static JobMultiApplyViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      IntentDataBundle dataBundle, JobMultiApplyUseCase jmauc, JobMultiApplyTracker tracker) {
    return new JobMultiApplyViewModel.Factory(owner, dataBundle, jmauc, tracker);
  }
}
