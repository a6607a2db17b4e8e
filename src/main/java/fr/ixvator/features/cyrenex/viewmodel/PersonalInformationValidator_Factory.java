/*
 * Supplies PersonalInformationValidator objects, which take no dependencies. get builds a new
 * validator on every call, while create always returns one shared factory.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PersonalInformationValidator_Factory implements Factory<PersonalInformationValidator> {
  @Override
  public PersonalInformationValidator get() {
    return newInstance();
  }

  public static PersonalInformationValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalInformationValidator newInstance() {
    return new PersonalInformationValidator();
  }

  /**
   * The holder class delays building the shared factory until create first touches it. The JVM's
   * class initialization then guarantees it is built exactly once.
   */
  private static final class InstanceHolder {
    private static final PersonalInformationValidator_Factory INSTANCE = new PersonalInformationValidator_Factory();
  }
}
