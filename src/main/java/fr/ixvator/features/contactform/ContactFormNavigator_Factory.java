/*
 * Creates ContactFormNavigator through its no-argument constructor. With no dependencies, one
 * shared factory serves every caller, and each get() returns a new navigator.
 */
package fr.ixvator.features.contactform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactFormNavigator_Factory implements Factory<ContactFormNavigator> {
  @Override
  public ContactFormNavigator get() {
    return newInstance();
  }

  public static ContactFormNavigator_Factory create() {
    // Holds no state, so returning the shared instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static ContactFormNavigator newInstance() {
    return new ContactFormNavigator();
  }

  /**
   * INSTANCE is created the first time create() reaches the holder.
   */
  public static final class InstanceHolder {
    public static final ContactFormNavigator_Factory INSTANCE = new ContactFormNavigator_Factory();
  }
}
