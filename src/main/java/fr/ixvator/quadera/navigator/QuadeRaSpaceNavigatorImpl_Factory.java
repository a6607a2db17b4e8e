/*
 * Creates QuadeRaSpaceNavigatorImpl without dependencies; get calls newInstance, so each get
 * returns a new navigator while create always hands back one shared factory.
 */
package fr.ixvator.quadera.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaSpaceNavigatorImpl_Factory implements Factory<QuadeRaSpaceNavigatorImpl> {
  @Override
  public QuadeRaSpaceNavigatorImpl get() {
    return newInstance();
  }

  public static QuadeRaSpaceNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuadeRaSpaceNavigatorImpl newInstance() {
    return new QuadeRaSpaceNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this when create first reads it.
     */
    public static final QuadeRaSpaceNavigatorImpl_Factory INSTANCE = new QuadeRaSpaceNavigatorImpl_Factory();
  }
}
