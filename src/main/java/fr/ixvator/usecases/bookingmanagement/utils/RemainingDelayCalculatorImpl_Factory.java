/*
 * Builds RemainingDelayCalculatorImpl from a delay and a TemporalUnit, each taken from its own
 * provider. get() resolves both and passes them to newInstance(), which calls the constructor.
 * create() only stores the two providers; nothing is resolved until get() is called.
 */
package fr.ixvator.usecases.bookingmanagement.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.temporal.TemporalUnit;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RemainingDelayCalculatorImpl_Factory implements Factory<RemainingDelayCalculatorImpl> {
  // Boxed Long provider: get() unboxes its value into the long parameter of newInstance(), so a
  // null from this provider would throw NullPointerException there.
  public final Provider<Long> delayProvider;

  public final Provider<TemporalUnit> temporalUnitProvider;

  public RemainingDelayCalculatorImpl_Factory(Provider<Long> delayProvider,
      Provider<TemporalUnit> temporalUnitProvider) {
    this.delayProvider = delayProvider;
    this.temporalUnitProvider = temporalUnitProvider;
  }

  @Override
  public RemainingDelayCalculatorImpl get() {
    return newInstance(delayProvider.get(), temporalUnitProvider.get());
  }

  public static RemainingDelayCalculatorImpl_Factory create(Provider<Long> delayProvider,
      Provider<TemporalUnit> temporalUnitProvider) {
    return new RemainingDelayCalculatorImpl_Factory(delayProvider, temporalUnitProvider);
  }

  // Takes a primitive long, so a caller that skips the providers passes the raw delay, and a null
  // is impossible.
  public static RemainingDelayCalculatorImpl newInstance(long delay, TemporalUnit temporalUnit) {
    return new RemainingDelayCalculatorImpl(delay, temporalUnit);
  }
}
