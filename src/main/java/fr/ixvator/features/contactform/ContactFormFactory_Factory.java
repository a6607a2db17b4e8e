/*
 * Creates ContactFormFactory through its no-argument constructor. It needs no providers, so one
 * shared factory serves every caller, and each get() builds a new ContactFormFactory.
 */
package fr.ixvator.features.contactform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactFormFactory_Factory implements Factory<ContactFormFactory> {
  @Override
  public ContactFormFactory get() {
    return newInstance();
  }

  public static ContactFormFactory_Factory create() {
    // Stateless, so the same instance is returned every time.
    return InstanceHolder.INSTANCE;
  }

  public static ContactFormFactory newInstance() {
    return new ContactFormFactory();
  }

  /**
   * INSTANCE is created when the holder is first used.
   */
  public static final class InstanceHolder {
    public static final ContactFormFactory_Factory INSTANCE = new ContactFormFactory_Factory();
  }
}
