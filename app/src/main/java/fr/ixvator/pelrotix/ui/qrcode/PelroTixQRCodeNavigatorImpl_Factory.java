/*
 * Supplies PelroTixQRCodeNavigatorImpl objects to Dagger through the Factory interface. One shared
 * factory object is reused, but each get call builds a new navigator because nothing is cached
 * here.
 */
package fr.ixvator.pelrotix.ui.qrcode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * GENERATED CODE
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PelroTixQRCodeNavigatorImpl_Factory implements Factory<PelroTixQRCodeNavigatorImpl> {
  @Override
  public PelroTixQRCodeNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Returns the single INSTANCE from InstanceHolder, so repeated calls share one stateless
   * factory.
   */
  public static PelroTixQRCodeNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PelroTixQRCodeNavigatorImpl newInstance() {
    return new PelroTixQRCodeNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final PelroTixQRCodeNavigatorImpl_Factory INSTANCE = new PelroTixQRCodeNavigatorImpl_Factory();
  }
}
