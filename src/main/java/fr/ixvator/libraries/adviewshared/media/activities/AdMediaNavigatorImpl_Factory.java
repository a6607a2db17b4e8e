/*
 * Supplies AdMediaNavigatorImpl, which needs no dependencies. get and newInstance both construct a
 * new object on every call. create always returns the single factory kept in InstanceHolder.
 */
package fr.ixvator.libraries.adviewshared.media.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdMediaNavigatorImpl_Factory implements Factory<AdMediaNavigatorImpl> {
  @Override
  public AdMediaNavigatorImpl get() {
    return newInstance();
  }

  public static AdMediaNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdMediaNavigatorImpl newInstance() {
    return new AdMediaNavigatorImpl();
  }

  /**
   * The nested holder delays building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final AdMediaNavigatorImpl_Factory INSTANCE = new AdMediaNavigatorImpl_Factory();
  }
}
