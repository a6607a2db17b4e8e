/*
 * Creates UpdateRequestHandler.Impl objects, which need no dependencies; get() and newInstance()
 * return a new object on each call, while create() always hands back one shared factory.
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
public final class UpdateRequestHandler_Impl_Factory implements Factory<UpdateRequestHandler.Impl> {
  @Override
  public UpdateRequestHandler.Impl get() {
    return newInstance();
  }

  public static UpdateRequestHandler_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateRequestHandler.Impl newInstance() {
    return new UpdateRequestHandler.Impl();
  }

  // The holder class is initialized only on first use of INSTANCE, so the JVM creates the single
  // factory lazily.
  public static final class InstanceHolder {
    public static final UpdateRequestHandler_Impl_Factory INSTANCE = new UpdateRequestHandler_Impl_Factory();
  }
}
