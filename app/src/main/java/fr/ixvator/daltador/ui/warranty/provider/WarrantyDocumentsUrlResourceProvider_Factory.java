/*
 * Builds WarrantyDocumentsUrlResourceProvider objects for Dagger. The type needs no dependencies,
 * so get() constructs a new one on every call. create() always returns the same factory object,
 * which is kept in a nested holder class.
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
public final class WarrantyDocumentsUrlResourceProvider_Factory implements Factory<WarrantyDocumentsUrlResourceProvider> {

  public WarrantyDocumentsUrlResourceProvider_Factory() {
  }

  @Override
  public WarrantyDocumentsUrlResourceProvider get() {
    return newInstance();
  }

  public static WarrantyDocumentsUrlResourceProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WarrantyDocumentsUrlResourceProvider newInstance() {
    return new WarrantyDocumentsUrlResourceProvider();
  }

  // The JVM initializes this holder class the first time INSTANCE is read, so the shared factory
  // is created lazily and only once.
  private static final class InstanceHolder {
    private static final WarrantyDocumentsUrlResourceProvider_Factory INSTANCE = new WarrantyDocumentsUrlResourceProvider_Factory();
  }
}
