/*
 * Builds WarrantyPiecesProvider objects for Dagger. The factory takes no inputs, get() makes a new
 * instance on every call, and create() returns the one shared factory kept in the nested holder.
 */
package fr.ixvator.daltador.ui.warranty.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WarrantyPiecesProvider_Factory implements Factory<WarrantyPiecesProvider> {

  public WarrantyPiecesProvider_Factory() {
  }

  @Override
  public WarrantyPiecesProvider get() {
    return newInstance();
  }

  public static WarrantyPiecesProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantyPiecesProvider newInstance() {
    return new WarrantyPiecesProvider();
  }

  // Holder idiom: class initialization runs once, on the first call to create(), which gives lazy,
  // single creation of the factory.
  private static final class InstanceHolder {
    private static final WarrantyPiecesProvider_Factory INSTANCE = new WarrantyPiecesProvider_Factory();
  }
}
