/*
 * Supplies ImmoPartAcquisitionNavigator to Dagger with no dependencies: create always returns the
 * one shared factory, and each get builds a fresh navigator through newInstance.
 */
package fr.ixvator.features.immopartacquisition;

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
public final class ImmoPartAcquisitionNavigator_Factory implements Factory<ImmoPartAcquisitionNavigator> {
  @Override
  public ImmoPartAcquisitionNavigator get() {
    return newInstance();
  }

  public static ImmoPartAcquisitionNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImmoPartAcquisitionNavigator newInstance() {
    return new ImmoPartAcquisitionNavigator();
  }

  // Holder class, so the shared factory is built only when create first reads INSTANCE, through
  // lazy class initialisation.
  private static final class InstanceHolder {
    private static final ImmoPartAcquisitionNavigator_Factory INSTANCE = new ImmoPartAcquisitionNavigator_Factory();
  }
}
