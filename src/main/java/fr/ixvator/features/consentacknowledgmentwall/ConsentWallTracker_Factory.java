/*
 * Produces ConsentWallTracker objects from a DomainTagger provider and a User provider; get
 * resolves both, tagger first, and passes them to newInstance, which calls the two-argument
 * constructor, so each get call constructs a new tracker.
 */
package fr.ixvator.features.consentacknowledgmentwall;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.tracking.domain.DomainTagger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentWallTracker_Factory implements Factory<ConsentWallTracker> {
  private final Provider<DomainTagger> taggerProvider;

  private final Provider<User> userProvider;

  /**
   * Only stores the providers; neither is called until get, so a null provider fails there rather
   * than here.
   */
  public ConsentWallTracker_Factory(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    this.taggerProvider = taggerProvider;
    this.userProvider = userProvider;
  }

  @Override
  public ConsentWallTracker get() {
    return newInstance(taggerProvider.get(), userProvider.get());
  }

  public static ConsentWallTracker_Factory create(Provider<DomainTagger> taggerProvider,
      Provider<User> userProvider) {
    return new ConsentWallTracker_Factory(taggerProvider, userProvider);
  }

  /**
   * Used by get and open to callers already holding both values; argument order follows the
   * constructor, tagger then user.
   */
  public static ConsentWallTracker newInstance(DomainTagger tagger, User user) {
    return new ConsentWallTracker(tagger, user);
  }
}
