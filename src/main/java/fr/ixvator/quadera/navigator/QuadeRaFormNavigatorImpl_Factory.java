/*
 * Produces QuadeRaFormNavigatorImpl objects with no inputs; get goes through newInstance, so each
 * call yields a fresh navigator from one shared factory.
 */
package fr.ixvator.quadera.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuadeRaFormNavigatorImpl_Factory implements Factory<QuadeRaFormNavigatorImpl> {
  @Override
  public QuadeRaFormNavigatorImpl get() {
    return newInstance();
  }

  public static QuadeRaFormNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuadeRaFormNavigatorImpl newInstance() {
    return new QuadeRaFormNavigatorImpl();
  }

  public static final class InstanceHolder {
    /**
     * Built on first access to the holder class, which makes the shared factory lazy.
     */
    public static final QuadeRaFormNavigatorImpl_Factory INSTANCE = new QuadeRaFormNavigatorImpl_Factory();
  }
}
