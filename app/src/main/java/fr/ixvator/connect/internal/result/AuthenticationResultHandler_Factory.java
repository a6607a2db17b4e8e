/*
 * Creates AuthenticationResultHandler objects, which take no dependencies.
 */
package fr.ixvator.connect.internal.result;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationResultHandler_Factory implements Factory<AuthenticationResultHandler> {
  @Override
  public AuthenticationResultHandler get() {
    return newInstance();
  }

  /**
   * Returns the one shared factory from InstanceHolder. The factory holds no state, so it can be
   * shared, but each get() still builds a new handler.
   */
  public static AuthenticationResultHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationResultHandler newInstance() {
    return new AuthenticationResultHandler();
  }

  /**
   * INSTANCE is created only when InstanceHolder is first loaded, which happens on the first
   * create() call.
   */
  public static final class InstanceHolder {
    public static final AuthenticationResultHandler_Factory INSTANCE = new AuthenticationResultHandler_Factory();
  }
}
