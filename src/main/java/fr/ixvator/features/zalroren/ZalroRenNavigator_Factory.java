/*
 * Builds ZalroRenNavigator instances from six dependencies: a user repository, two use cases and
 * three navigators. The constructor or create stores one provider per dependency. get resolves all
 * six and passes them to newInstance, which calls the ZalroRenNavigator constructor. newInstance
 * is static and takes plain objects, so code that already holds the dependencies can build a
 * navigator without any providers.
 */
package fr.ixvator.features.zalroren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.jobapplication.JobApplicationNavigator;
import fr.ixvator.navigation.messaging.ConversationNavigator;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.zalroren.ZalroRenChannelUseCase;
import fr.ixvator.usecases.jobapplication.IsJobApplicationRedirectionUseCase;

import javax.inject.Provider;

/**
 * Constructor-injection factory for the feature's ZalroRenNavigator. Unlike the injectors above, it
 * creates the object rather than filling fields of an existing one.
 */
@DaggerGenerated
public final class ZalroRenNavigator_Factory implements Factory<ZalroRenNavigator> {
  /**
   * None of the six providers is called in the constructor, so creating this factory never
   * triggers creation of the dependencies. That happens only in get.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ZalroRenChannelUseCase> useCaseProvider;

  private final Provider<IsJobApplicationRedirectionUseCase> isJobApplicationRedirectionUseCaseProvider;

  private final Provider<ConversationNavigator> conversationNavigatorProvider;

  private final Provider<JobApplicationNavigator> jobApplicationNavigatorProvider;

  /**
   * Fully qualified because a second class named ZalroRenNavigator, from the navigation package, is
   * one of the dependencies. The simple name here means the feature class being built.
   */
  private final Provider<fr.ixvator.navigation.zalroren.ZalroRenNavigator> zalroRenNavigatorProvider;

  public ZalroRenNavigator_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ZalroRenChannelUseCase> useCaseProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobApplicationRedirectionUseCaseProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider,
      Provider<fr.ixvator.navigation.zalroren.ZalroRenNavigator> zalroRenNavigatorProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.isJobApplicationRedirectionUseCaseProvider = isJobApplicationRedirectionUseCaseProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.jobApplicationNavigatorProvider = jobApplicationNavigatorProvider;
    this.zalroRenNavigatorProvider = zalroRenNavigatorProvider;
  }

  @Override
  public ZalroRenNavigator get() {
    // The providers are resolved left to right in constructor-argument order, each exactly once
    // per call. A new ZalroRenNavigator is constructed every time, so each get call returns a
    // distinct object.
    return newInstance(userRepositoryProvider.get(), useCaseProvider.get(), isJobApplicationRedirectionUseCaseProvider.get(), conversationNavigatorProvider.get(), jobApplicationNavigatorProvider.get(), zalroRenNavigatorProvider.get());
  }

  /**
   * This returns the factory itself, not a ZalroRenNavigator. Nothing is built until get is called
   * on the result.
   */
  public static ZalroRenNavigator_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<ZalroRenChannelUseCase> useCaseProvider,
      Provider<IsJobApplicationRedirectionUseCase> isJobApplicationRedirectionUseCaseProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<JobApplicationNavigator> jobApplicationNavigatorProvider,
      Provider<fr.ixvator.navigation.zalroren.ZalroRenNavigator> zalroRenNavigatorProvider) {
    return new ZalroRenNavigator_Factory(userRepositoryProvider, useCaseProvider, isJobApplicationRedirectionUseCaseProvider, conversationNavigatorProvider, jobApplicationNavigatorProvider, zalroRenNavigatorProvider);
  }

  /**
   * Each argument, including any null, is passed unchanged to the ZalroRenNavigator constructor.
   * This method checks nothing itself.
   */
  public static ZalroRenNavigator newInstance(UserRepository userRepository,
      ZalroRenChannelUseCase useCase,
      IsJobApplicationRedirectionUseCase isJobApplicationRedirectionUseCase,
      ConversationNavigator conversationNavigator,
      JobApplicationNavigator jobApplicationNavigator,
      fr.ixvator.navigation.zalroren.ZalroRenNavigator zalroRenNavigator) {
    return new ZalroRenNavigator(userRepository, useCase, isJobApplicationRedirectionUseCase, conversationNavigator, jobApplicationNavigator, zalroRenNavigator);
  }
}
