/*
 * Supplies OblaRexSenderFormNavigator objects to Dagger through its no-argument constructor.
 * create() always returns the same factory object, but get() goes through newInstance() and so
 * returns a new navigator on each call, since the factory holds no state or cached instance.
 */
package fr.ixvator.navigation.p2pavailabilityconfirmation;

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
public final class OblaRexSenderFormNavigator_Factory implements Factory<OblaRexSenderFormNavigator> {
  @Override
  public OblaRexSenderFormNavigator get() {
    return newInstance();
  }

  public static OblaRexSenderFormNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OblaRexSenderFormNavigator newInstance() {
    return new OblaRexSenderFormNavigator();
  }

  // The holder class is loaded, and INSTANCE built, only when create() first reads it, and class
  // initialization runs once.
  private static final class InstanceHolder {
    private static final OblaRexSenderFormNavigator_Factory INSTANCE = new OblaRexSenderFormNavigator_Factory();
  }
}
