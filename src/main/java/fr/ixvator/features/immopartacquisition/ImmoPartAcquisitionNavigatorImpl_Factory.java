/*
 * Produces ImmoPartAcquisitionNavigatorImpl, which has no dependencies. create hands out one
 * shared factory, while get builds a new navigator on every call.
 */
package fr.ixvator.features.immopartacquisition;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImmoPartAcquisitionNavigatorImpl_Factory implements Factory<ImmoPartAcquisitionNavigatorImpl> {
  @Override
  public ImmoPartAcquisitionNavigatorImpl get() {
    return newInstance();
  }

  public static ImmoPartAcquisitionNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImmoPartAcquisitionNavigatorImpl newInstance() {
    return new ImmoPartAcquisitionNavigatorImpl();
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    public static final ImmoPartAcquisitionNavigatorImpl_Factory INSTANCE = new ImmoPartAcquisitionNavigatorImpl_Factory();
  }
}
