/*
 * Hands Dagger one shared, dependency-free factory for JobApplicationNavigator. Every get call
 * builds a fresh navigator.
 */
package fr.ixvator.features.jobapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class JobApplicationNavigator_Factory implements Factory<JobApplicationNavigator> {
  @Override
  public JobApplicationNavigator get() {
    return newInstance();
  }

  public static JobApplicationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JobApplicationNavigator newInstance() {
    return new JobApplicationNavigator();
  }

  /**
   * Created lazily on first use of create, through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final JobApplicationNavigator_Factory INSTANCE = new JobApplicationNavigator_Factory();
  }
}
