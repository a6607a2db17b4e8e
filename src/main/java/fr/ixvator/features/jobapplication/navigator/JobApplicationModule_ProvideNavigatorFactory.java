/*
 * Exposes JobApplicationModule.provideNavigator() as a Dagger factory for JobApplicationNavigator.
 * The factory keeps the module instance given at creation and calls that module's provider method
 * on every get().
 */
package fr.ixvator.features.jobapplication.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.jobapplication.JobApplicationNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JobApplicationModule_ProvideNavigatorFactory implements Factory<JobApplicationNavigator> {
  public final JobApplicationModule module;

  public JobApplicationModule_ProvideNavigatorFactory(JobApplicationModule module) {
    this.module = module;
  }

  @Override
  public JobApplicationNavigator get() {
    return provideNavigator(module);
  }

  public static JobApplicationModule_ProvideNavigatorFactory create(JobApplicationModule module) {
    return new JobApplicationModule_ProvideNavigatorFactory(module);
  }

  public static JobApplicationNavigator provideNavigator(JobApplicationModule instance) {
    // Throws a NullPointerException when the module's method returns null, so null is never handed
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
