/*
 * Builds QuadeRaModificationNavigatorImpl through its no-argument constructor. The factory keeps
 * no fields, so one instance held in a nested class serves every create call.
 */
package fr.ixvator.quadera.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaModificationNavigatorImpl_Factory implements Factory<QuadeRaModificationNavigatorImpl> {
  @Override
  public QuadeRaModificationNavigatorImpl get() {
    // Each call constructs a new navigator; no instance is cached here.
    return newInstance();
  }

  public static QuadeRaModificationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuadeRaModificationNavigatorImpl newInstance() {
    return new QuadeRaModificationNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final QuadeRaModificationNavigatorImpl_Factory INSTANCE = new QuadeRaModificationNavigatorImpl_Factory();
  }
}
