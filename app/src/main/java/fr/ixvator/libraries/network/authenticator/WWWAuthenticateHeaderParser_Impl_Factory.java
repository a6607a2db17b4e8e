/*
 * Creates WWWAuthenticateHeaderParser.Impl objects with a no-argument constructor; get() and
 * newInstance() return a new object on each call, and create() returns the one shared factory.
 */
package fr.ixvator.libraries.network.authenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WWWAuthenticateHeaderParser_Impl_Factory implements Factory<WWWAuthenticateHeaderParser.Impl> {
  @Override
  public WWWAuthenticateHeaderParser.Impl get() {
    return newInstance();
  }

  public static WWWAuthenticateHeaderParser_Impl_Factory create() {
    // Returns the same holder instance on every call, which works because the factory keeps no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static WWWAuthenticateHeaderParser.Impl newInstance() {
    return new WWWAuthenticateHeaderParser.Impl();
  }

  public static final class InstanceHolder {
    public static final WWWAuthenticateHeaderParser_Impl_Factory INSTANCE = new WWWAuthenticateHeaderParser_Impl_Factory();
  }
}
