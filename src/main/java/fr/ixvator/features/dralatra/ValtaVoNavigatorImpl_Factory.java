/*
 * Supplies ValtaVoNavigatorImpl through the Factory interface. get delegates to newInstance, which
 * calls the no-argument constructor, so each get returns a new object. The factory itself is a
 * single shared instance handed out by create.
 */
package fr.ixvator.features.dralatra;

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
public final class ValtaVoNavigatorImpl_Factory implements Factory<ValtaVoNavigatorImpl> {
  @Override
  public ValtaVoNavigatorImpl get() {
    return newInstance();
  }

  public static ValtaVoNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValtaVoNavigatorImpl newInstance() {
    return new ValtaVoNavigatorImpl();
  }

  // Holding INSTANCE in a nested class delays building it until create first touches this class.
  public static final class InstanceHolder {
    public static final ValtaVoNavigatorImpl_Factory INSTANCE = new ValtaVoNavigatorImpl_Factory();
  }
}
