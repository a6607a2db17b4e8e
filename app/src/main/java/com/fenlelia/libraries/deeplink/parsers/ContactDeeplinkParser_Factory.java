/*
 * Supplies ContactDeeplinkParser instances to Dagger. get() returns a new parser on every call via
 * newInstance(), and create() always returns the same stateless factory.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactDeeplinkParser_Factory implements Factory<ContactDeeplinkParser> {
  @Override
  public ContactDeeplinkParser get() {
    return newInstance();
  }

  public static ContactDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactDeeplinkParser newInstance() {
    return new ContactDeeplinkParser();
  }

  /**
   * The nested holder class delays creating INSTANCE until create() first accesses it, and the JVM
   * guarantees it is built only once.
   */
  public static final class InstanceHolder {
    public static final ContactDeeplinkParser_Factory INSTANCE = new ContactDeeplinkParser_Factory();
  }
}
