/*
 * Dagger members injector that fills a SupportContactActivity's repository, tagger and user fields
 * from three providers. injectMembers asks each provider for a value in that order and hands it to
 * the matching static inject method, which assigns the field directly. Those static methods can
 * also set a single field on their own, and because they write the fields directly, the fields
 * must stay visible to this package.
 */
package fr.ixvator.feature.support;

import dagger.MembersInjector;

import fr.ixvator.core.User;
import fr.ixvator.repositories.support.SupportRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class SupportContactActivity_MembersInjector implements MembersInjector<SupportContactActivity> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<User> userProvider;

  public SupportContactActivity_MembersInjector(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider, Provider<User> userProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.userProvider = userProvider;
  }

  public static MembersInjector<SupportContactActivity> create(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<TealiumTagger> tealiumTaggerProvider, Provider<User> userProvider) {
    return new SupportContactActivity_MembersInjector(supportRepositoryProvider, tealiumTaggerProvider, userProvider);
  }

  /**
   * Every call queries the providers again, so providers that return new objects give each
   * injection fresh ones.
   */
  @Override
  public void injectMembers(SupportContactActivity instance) {
    injectSupportRepository(instance, supportRepositoryProvider.get());
    injectTealiumTagger(instance, tealiumTaggerProvider.get());
    injectUser(instance, userProvider.get());
  }

  public static void injectSupportRepository(SupportContactActivity instance,
      SupportRepository supportRepository) {
    instance.supportRepository = supportRepository;
  }

  public static void injectTealiumTagger(SupportContactActivity instance,
      TealiumTagger tealiumTagger) {
    instance.tealiumTagger = tealiumTagger;
  }

  public static void injectUser(SupportContactActivity instance, User user) {
    instance.user = user;
  }
}
