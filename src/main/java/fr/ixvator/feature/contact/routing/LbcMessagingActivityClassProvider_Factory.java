/*
 * Supplies LbcMessagingActivityClassProvider objects that need a User, a ReferenceRepository and a
 * TealiumTagger. The factory stores one provider per dependency; get resolves all three and
 * constructs a new object, create wraps providers into a factory, and
 * newLbcMessagingActivityClassProvider builds from instances already at hand.
 */
package fr.ixvator.feature.contact.routing;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class LbcMessagingActivityClassProvider_Factory implements Factory<LbcMessagingActivityClassProvider> {
  /**
   * The User is resolved at each get, not when the factory is built, so each object sees whatever
   * User the provider returns at that moment.
   */
  private final Provider<User> userProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  public LbcMessagingActivityClassProvider_Factory(Provider<User> userProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    this.userProvider = userProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
  }

  @Override
  public LbcMessagingActivityClassProvider get() {
    // The order must match the constructor: user, repository, tagger.
    return new LbcMessagingActivityClassProvider(userProvider.get(), referenceRepositoryProvider.get(), tealiumTaggerProvider.get());
  }

  public static LbcMessagingActivityClassProvider_Factory create(Provider<User> userProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider) {
    return new LbcMessagingActivityClassProvider_Factory(userProvider, referenceRepositoryProvider, tealiumTaggerProvider);
  }

  public static LbcMessagingActivityClassProvider newLbcMessagingActivityClassProvider(
      User user, ReferenceRepository referenceRepository, TealiumTagger tealiumTagger) {
    return new LbcMessagingActivityClassProvider(user, referenceRepository, tealiumTagger);
  }
}
