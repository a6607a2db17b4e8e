/*
 * Provides ParcelPreparationNavigatorImpl with no dependencies. Every get call reaches newInstance
 * and constructs a separate navigator, since no scope is recorded.
 */
package fr.ixvator.features.renleren.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParcelPreparationNavigatorImpl_Factory implements Factory<ParcelPreparationNavigatorImpl> {
  @Override
  public ParcelPreparationNavigatorImpl get() {
    return newInstance();
  }

  public static ParcelPreparationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParcelPreparationNavigatorImpl newInstance() {
    return new ParcelPreparationNavigatorImpl();
  }

  /**
   * The holder class loads on first access, which gives a lazily created singleton factory without
   * explicit synchronization.
   */
  public static final class InstanceHolder {
    public static final ParcelPreparationNavigatorImpl_Factory INSTANCE = new ParcelPreparationNavigatorImpl_Factory();
  }
}
