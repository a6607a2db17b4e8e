/*
 * Supplies ContactFormNavigatorImpl through its no-argument constructor, with a single shared
 * factory reached through create().
 */
package fr.ixvator.features.contactform.navigation;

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
    "KotlinInternalInJava"
})
public final class ContactFormNavigatorImpl_Factory implements Factory<ContactFormNavigatorImpl> {
  @Override
  public ContactFormNavigatorImpl get() {
    return newInstance();
  }

  public static ContactFormNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactFormNavigatorImpl newInstance() {
    // Returns a new navigator on each call; the factory is unscoped, so nothing here keeps or
    // reuses an instance.
    return new ContactFormNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ContactFormNavigatorImpl_Factory INSTANCE = new ContactFormNavigatorImpl_Factory();
  }
}
