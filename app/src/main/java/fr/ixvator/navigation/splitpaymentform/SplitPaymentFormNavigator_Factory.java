/*
 * Supplies SplitPaymentFormNavigator objects to Dagger through the no-argument constructor.
 * Callers obtain the single shared factory with create(), and each get() returns a newly built
 * navigator through newInstance(), because the factory stores no instance between calls.
 */
package fr.ixvator.navigation.splitpaymentform;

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
public final class SplitPaymentFormNavigator_Factory implements Factory<SplitPaymentFormNavigator> {
  @Override
  public SplitPaymentFormNavigator get() {
    return newInstance();
  }

  public static SplitPaymentFormNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplitPaymentFormNavigator newInstance() {
    return new SplitPaymentFormNavigator();
  }

  // INSTANCE is built when the JVM first initializes this holder, which happens on the first
  // create() call, and only once.
  private static final class InstanceHolder {
    private static final SplitPaymentFormNavigator_Factory INSTANCE = new SplitPaymentFormNavigator_Factory();
  }
}
