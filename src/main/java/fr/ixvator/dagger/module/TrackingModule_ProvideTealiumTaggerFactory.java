/*
 * Wraps TrackingModule.provideTealiumTagger as a Dagger Factory: it holds the module plus one
 * Provider per argument, and each get() pulls values from those providers and calls the module
 * method. The factory keeps no earlier result, so caching, if any, must come from outside it. The
 * static create() builds an instance from the same four arguments.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class TrackingModule_ProvideTealiumTaggerFactory implements Factory<TealiumTagger> {
  private final TrackingModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<ReferenceService> referenceServiceProvider;

  public TrackingModule_ProvideTealiumTaggerFactory(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later on the first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
  }

  @Override
  public TealiumTagger get() {
    // Arguments are fetched in parameter order: context, user service, then reference service.
    TealiumTagger provided = module.provideTealiumTagger(contextProvider.get(), userServiceProvider.get(), referenceServiceProvider.get());
    // A null from the module becomes an immediate NullPointerException, so the failure shows here
    // rather than where the value is injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TealiumTagger> create(TrackingModule module,
      Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<ReferenceService> referenceServiceProvider) {
    return new TrackingModule_ProvideTealiumTaggerFactory(module, contextProvider, userServiceProvider, referenceServiceProvider);
  }
}
