/*
 * Fills the activity's jobMultiApplyNavigator field from a Provider. injectMembers asks the
 * provider for a navigator each time it runs and hands it to the static setter, which writes the
 * field directly.
 */
package fr.ixvator.features.jobdirectapply.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.jobmultiapply.JobMultiApplyNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class JobIxdeVanActivity_MembersInjector implements MembersInjector<JobIxdeVanActivity> {
  public final Provider<JobMultiApplyNavigator> jobMultiApplyNavigatorProvider;

  public JobIxdeVanActivity_MembersInjector(
      Provider<JobMultiApplyNavigator> jobMultiApplyNavigatorProvider) {
    this.jobMultiApplyNavigatorProvider = jobMultiApplyNavigatorProvider;
  }

  public static MembersInjector<JobIxdeVanActivity> create(
      Provider<JobMultiApplyNavigator> jobMultiApplyNavigatorProvider) {
    return new JobIxdeVanActivity_MembersInjector(jobMultiApplyNavigatorProvider);
  }

  @Override
  public void injectMembers(JobIxdeVanActivity instance) {
    // A fresh get() runs on every injection. Whether it returns a new or a shared navigator
    // depends on how the provider is bound, not on this class.
    injectJobMultiApplyNavigator(instance, jobMultiApplyNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.jobdirectapply.ui.JobIxdeVanActivity.jobMultiApplyNavigator")
  public static void injectJobMultiApplyNavigator(JobIxdeVanActivity instance,
      JobMultiApplyNavigator jobMultiApplyNavigator) {
    // This is a direct field write, so the field cannot be private. It happens after construction,
    // so the navigator is still null inside the activity's constructor.
    instance.jobMultiApplyNavigator = jobMultiApplyNavigator;
  }
}
