/*
 * Supplies QualadexNavigatorImpl to Dagger through a stateless factory. newInstance does the
 * construction, get forwards to it, and create returns the single instance from InstanceHolder.
 */
package fr.ixvator.features.vehicleavailability.navigation;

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
public final class QualadexNavigatorImpl_Factory implements Factory<QualadexNavigatorImpl> {
  @Override
  public QualadexNavigatorImpl get() {
    // Every call allocates a new navigator; nothing is cached here.
    return newInstance();
  }

  public static QualadexNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QualadexNavigatorImpl newInstance() {
    return new QualadexNavigatorImpl();
  }

  // Created once, when this holder class is first touched by create.
  public static final class InstanceHolder {
    public static final QualadexNavigatorImpl_Factory INSTANCE = new QualadexNavigatorImpl_Factory();
  }
}
