/*
 * Builds JobApplicationDataMapperImpl objects, pulling a JobDateFormatter from the held provider
 * on every get and passing it to the constructor. The two static methods are separate entry
 * points: create wraps a provider in a new factory, and newInstance builds a mapper from a
 * formatter already in hand.
 */
package com.fenlelia.features.jobcandidatespace;

import com.fenlelia.features.jobcandidatespace.dates.JobDateFormatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobApplicationDataMapperImpl_Factory implements Factory<JobApplicationDataMapperImpl> {
  public final Provider<JobDateFormatter> dateFormatterProvider;

  public JobApplicationDataMapperImpl_Factory(
      Provider<JobDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public JobApplicationDataMapperImpl get() {
    // The formatter is fetched at call time, so the provider's own scope decides whether
    // successive mappers share one formatter.
    return newInstance(dateFormatterProvider.get());
  }

  public static JobApplicationDataMapperImpl_Factory create(
      Provider<JobDateFormatter> dateFormatterProvider) {
    return new JobApplicationDataMapperImpl_Factory(dateFormatterProvider);
  }

  public static JobApplicationDataMapperImpl newInstance(JobDateFormatter dateFormatter) {
    return new JobApplicationDataMapperImpl(dateFormatter);
  }
}
