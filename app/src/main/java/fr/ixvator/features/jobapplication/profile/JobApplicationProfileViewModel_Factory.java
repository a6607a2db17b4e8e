/*
 * Builds JobApplicationProfileViewModel instances for Dagger. The factory keeps one
 * SavedStateHandle provider, and on each get() it pulls a handle from that provider and passes it
 * to the constructor through newInstance.
 */
package fr.ixvator.features.jobapplication.profile;

import androidx.lifecycle.SavedStateHandle;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JobApplicationProfileViewModel_Factory implements Factory<JobApplicationProfileViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public JobApplicationProfileViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public JobApplicationProfileViewModel get() {
    // The provider is called on every request, so each ViewModel receives whatever handle the
    // provider returns at that moment, and this factory caches no instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static JobApplicationProfileViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new JobApplicationProfileViewModel_Factory(savedStateHandleProvider);
  }

  public static JobApplicationProfileViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new JobApplicationProfileViewModel(savedStateHandle);
  }
}
