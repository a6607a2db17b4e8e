/*
 * Exposes the RemainingDelayCalculator that UtilsModule provides for the 72-hour case as a Dagger
 * factory with no dependencies. Since it needs no inputs, one shared factory lives in
 * InstanceHolder and create() returns it. get() and the static method both delegate to the module
 * object UtilsModule.INSTANCE.
 */
package fr.ixvator.usecases.bookingmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.bookingmanagement.utils.RemainingDelayCalculator;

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
public final class UtilsModule_ProvideRemainingDelayCalculator72HoursFactory implements Factory<RemainingDelayCalculator> {
  @Override
  public RemainingDelayCalculator get() {
    return provideRemainingDelayCalculator72Hours();
  }

  public static UtilsModule_ProvideRemainingDelayCalculator72HoursFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemainingDelayCalculator provideRemainingDelayCalculator72Hours() {
    // checkNotNullFromProvides throws if the module method returns null, so a caller never
    // receives a null calculator.
    return Preconditions.checkNotNullFromProvides(UtilsModule.INSTANCE.provideRemainingDelayCalculator72Hours());
  }

  // Holder idiom: the single factory is created when this nested class is first initialised, which
  // the call to create() triggers.
  public static final class InstanceHolder {
    public static final UtilsModule_ProvideRemainingDelayCalculator72HoursFactory INSTANCE = new UtilsModule_ProvideRemainingDelayCalculator72HoursFactory();
  }
}
