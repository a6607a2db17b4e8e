/*
 * Supplies JobMultiApplyResources to Dagger, built around an application Context. get reads the
 * context from its provider on every call and passes it to newInstance, so each call returns a new
 * resources object.
 */
package fr.ixvator.features.jobmultiapply.mapping;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Hilt ApplicationContext qualifier ties the context parameter to the application Context
 * binding rather than an activity.
 */
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class JobMultiApplyResources_Factory implements Factory<JobMultiApplyResources> {
  private final Provider<Context> applicationContextProvider;

  public JobMultiApplyResources_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public JobMultiApplyResources get() {
    return newInstance(applicationContextProvider.get());
  }

  public static JobMultiApplyResources_Factory create(
      Provider<Context> applicationContextProvider) {
    return new JobMultiApplyResources_Factory(applicationContextProvider);
  }

  public static JobMultiApplyResources newInstance(Context applicationContext) {
    return new JobMultiApplyResources(applicationContext);
  }
}
