/*
 * Supplies AuthorizedResultValidator objects, which need no dependencies; get builds a new
 * validator on each call through newInstance.
 */
package fr.ixvator.connect.internal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizedResultValidator_Factory implements Factory<AuthorizedResultValidator> {
  @Override
  public AuthorizedResultValidator get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so create returns the one shared instance from InstanceHolder
   * instead of allocating a new one.
   */
  public static AuthorizedResultValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorizedResultValidator newInstance() {
    return new AuthorizedResultValidator();
  }

  /**
   * Java class initialization defers building INSTANCE until create first touches this holder.
   */
  public static final class InstanceHolder {
    public static final AuthorizedResultValidator_Factory INSTANCE = new AuthorizedResultValidator_Factory();
  }
}
