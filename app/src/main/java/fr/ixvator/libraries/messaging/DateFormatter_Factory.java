/*
 * Builds a DateFormatter for the dependency graph from a Context and a Clock, taking both from
 * their providers on each get() call. No scope is recorded, so every get() returns a new
 * formatter. The qualifier metadata shows that the Context comes from Hilt's application-context
 * binding.
 */
package fr.ixvator.libraries.messaging;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DateFormatter_Factory implements Factory<DateFormatter> {
  public final Provider<Context> contextProvider;

  public final Provider<Clock> clockProvider;

  public DateFormatter_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DateFormatter get() {
    // Both providers are resolved here, context first and then clock, and the factory keeps
    // neither value.
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  public static DateFormatter_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider) {
    return new DateFormatter_Factory(contextProvider, clockProvider);
  }

  /**
   * Lets a caller build a DateFormatter from values it already holds, without going through the
   * providers.
   */
  public static DateFormatter newInstance(Context context, Clock clock) {
    return new DateFormatter(context, clock);
  }
}
