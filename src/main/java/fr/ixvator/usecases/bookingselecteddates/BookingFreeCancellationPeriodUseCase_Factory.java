/*
 * Creates BookingFreeCancellationPeriodUseCase, whose constructor takes no arguments. create()
 * returns the single factory held in InstanceHolder, and each get() still builds a new use case
 * through newInstance().
 */
package fr.ixvator.usecases.bookingselecteddates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class BookingFreeCancellationPeriodUseCase_Factory implements Factory<BookingFreeCancellationPeriodUseCase> {
  @Override
  public BookingFreeCancellationPeriodUseCase get() {
    return newInstance();
  }

  public static BookingFreeCancellationPeriodUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingFreeCancellationPeriodUseCase newInstance(
      ) {
    return new BookingFreeCancellationPeriodUseCase();
  }

  // The shared factory is built when this nested class is first initialised, which happens when
  // create() is first called.
  public static final class InstanceHolder {
    public static final BookingFreeCancellationPeriodUseCase_Factory INSTANCE = new BookingFreeCancellationPeriodUseCase_Factory();
  }
}
