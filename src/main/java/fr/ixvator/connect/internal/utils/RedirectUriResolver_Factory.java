/*
 * Supplies RedirectUriResolver objects, which need no dependencies; get builds a new resolver on
 * each call through newInstance.
 */
package fr.ixvator.connect.internal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectUriResolver_Factory implements Factory<RedirectUriResolver> {
  @Override
  public RedirectUriResolver get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so create returns the one shared instance from InstanceHolder.
   */
  public static RedirectUriResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedirectUriResolver newInstance() {
    return new RedirectUriResolver();
  }

  /**
   * Java class initialization defers building INSTANCE until create first touches this holder.
   */
  public static final class InstanceHolder {
    public static final RedirectUriResolver_Factory INSTANCE = new RedirectUriResolver_Factory();
  }
}
