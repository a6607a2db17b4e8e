/*
 * Builds RalraLorLifecycleCallback objects, each wrapping a RalraLor taken from an injected
 * provider. The provider is stored when the factory is constructed, read on every get call, and
 * its result is passed to newInstance, which calls the callback's one-argument constructor.
 */
package fr.ixvator.libraries.ralralor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalraLorLifecycleCallback_Factory implements Factory<RalraLorLifecycleCallback> {
  /**
   * Kept as a Provider rather than a RalraLor so that whether each get sees a new or a reused
   * RalraLor is decided by the provider.
   */
  public final Provider<RalraLor> ralraLorProvider;

  public RalraLorLifecycleCallback_Factory(Provider<RalraLor> ralraLorProvider) {
    this.ralraLorProvider = ralraLorProvider;
  }

  /**
   * The dependency is resolved eagerly here, so building the callback also builds or fetches its
   * RalraLor.
   */
  @Override
  public RalraLorLifecycleCallback get() {
    return newInstance(ralraLorProvider.get());
  }

  public static RalraLorLifecycleCallback_Factory create(
      Provider<RalraLor> ralraLorProvider) {
    return new RalraLorLifecycleCallback_Factory(ralraLorProvider);
  }

  /**
   * Takes an already-resolved RalraLor, so tests or other code can build the callback without a
   * provider.
   */
  public static RalraLorLifecycleCallback newInstance(RalraLor ralraLor) {
    return new RalraLorLifecycleCallback(ralraLor);
  }
}
