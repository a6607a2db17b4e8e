/*
 * Supplies BookingSelectedDatesUseCase objects, which need no dependencies. create() hands out one
 * shared factory, and every get() builds a fresh use case through newInstance().
 */
package fr.ixvator.usecases.bookingselecteddates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("fr.ixvator.common.android.injection.scopes.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class BookingSelectedDatesUseCase_Factory implements Factory<BookingSelectedDatesUseCase> {
  @Override
  public BookingSelectedDatesUseCase get() {
    return newInstance();
  }

  public static BookingSelectedDatesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingSelectedDatesUseCase newInstance() {
    return new BookingSelectedDatesUseCase();
  }

  /**
   * The JVM initializes this nested holder only when create() first reads it, so the shared
   * factory is built lazily and exactly once.
   */
  public static final class InstanceHolder {
    public static final BookingSelectedDatesUseCase_Factory INSTANCE = new BookingSelectedDatesUseCase_Factory();
  }
}
