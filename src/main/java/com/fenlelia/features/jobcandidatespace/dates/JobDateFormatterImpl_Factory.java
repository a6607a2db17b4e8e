/*
 * Builds a JobDateFormatterImpl for Dagger from a Context provider; the QualifierMetadata names
 * Hilt's ApplicationContext qualifier, so the context bound here is the application context rather
 * than an activity's.
 */
package com.fenlelia.features.jobcandidatespace.dates;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JobDateFormatterImpl_Factory implements Factory<JobDateFormatterImpl> {
  public final Provider<Context> contextProvider;

  public JobDateFormatterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JobDateFormatterImpl get() {
    // The provider is read on every call and a new formatter is returned each time; nothing is
    // cached in this factory.
    return newInstance(contextProvider.get());
  }

  public static JobDateFormatterImpl_Factory create(Provider<Context> contextProvider) {
    return new JobDateFormatterImpl_Factory(contextProvider);
  }

  public static JobDateFormatterImpl newInstance(Context context) {
    return new JobDateFormatterImpl(context);
  }
}
