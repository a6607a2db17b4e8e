/*
 * Supplies BarcodeScannerCameraViewModel objects to Dagger through a factory that keeps no state.
 * get delegates to newInstance, which runs the no-argument constructor, so each request yields a
 * new view model, while create returns one shared factory.
 */
package fr.ixvator.libraries.barcodescanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BarcodeScannerCameraViewModel_Factory implements Factory<BarcodeScannerCameraViewModel> {
  @Override
  public BarcodeScannerCameraViewModel get() {
    return newInstance();
  }

  public static BarcodeScannerCameraViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeScannerCameraViewModel newInstance() {
    return new BarcodeScannerCameraViewModel();
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first read, so the shared factory
   * is built lazily on the first create call.
   */
  public static final class InstanceHolder {
    public static final BarcodeScannerCameraViewModel_Factory INSTANCE = new BarcodeScannerCameraViewModel_Factory();
  }
}
