/*
 * Creates WarrantyPiecesProviderImpl through its no-argument constructor. The factory holds no
 * state, so create hands out one shared factory, while every get call returns a new provider
 * object.
 */
package fr.ixvator.features.vehiclewarranty.ui.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WarrantyPiecesProviderImpl_Factory implements Factory<WarrantyPiecesProviderImpl> {
  @Override
  public WarrantyPiecesProviderImpl get() {
    return newInstance();
  }

  public static WarrantyPiecesProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantyPiecesProviderImpl newInstance() {
    return new WarrantyPiecesProviderImpl();
  }

  /**
   * Class initialization of this holder builds the shared factory once, when create first runs.
   */
  public static final class InstanceHolder {
    public static final WarrantyPiecesProviderImpl_Factory INSTANCE = new WarrantyPiecesProviderImpl_Factory();
  }
}
