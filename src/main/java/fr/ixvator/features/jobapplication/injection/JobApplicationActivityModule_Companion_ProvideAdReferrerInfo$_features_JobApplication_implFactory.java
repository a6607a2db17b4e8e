/*
 * Supplies a possibly null AdReferrerInfo to Dagger, derived from the JobApplicationActivity. get
 * pulls the activity from its provider and hands it to the provider method on
 * JobApplicationActivityModule's companion object, which computes the value.
 */
package fr.ixvator.features.jobapplication.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.jobapplication.JobApplicationActivity;
import fr.ixvator.navigation.search.AdReferrerInfo;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JobApplicationActivityModule_Companion_ProvideAdReferrerInfo$_features_JobApplication_implFactory implements Factory<AdReferrerInfo> {
  /**
   * The activity comes through a provider, so get reads whichever instance that binding supplies
   * at call time.
   */
  private final Provider<JobApplicationActivity> activityProvider;

  public JobApplicationActivityModule_Companion_ProvideAdReferrerInfo$_features_JobApplication_implFactory(
      Provider<JobApplicationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Null is a valid result, so anything injected with this binding has to accept a nullable
   * AdReferrerInfo.
   */
  @Override
  @Nullable
  public AdReferrerInfo get() {
    return provideAdReferrerInfo$_features_JobApplication_impl(activityProvider.get());
  }

  public static JobApplicationActivityModule_Companion_ProvideAdReferrerInfo$_features_JobApplication_implFactory create(
      Provider<JobApplicationActivity> activityProvider) {
    return new JobApplicationActivityModule_Companion_ProvideAdReferrerInfo$_features_JobApplication_implFactory(activityProvider);
  }

  /**
   * A static bridge to the companion method, callable without an instance of this factory.
   */
  @Nullable
  public static AdReferrerInfo provideAdReferrerInfo$_features_JobApplication_impl(
      JobApplicationActivity activity) {
    return JobApplicationActivityModule.Companion.provideAdReferrerInfo$_features_JobApplication_impl(activity);
  }
}
