/*
 * Builds AccountReadProfileViewModel objects from seven dependencies. The constructor keeps one
 * provider per dependency, get() asks each provider for a value and forwards the values to
 * newInstance, and newInstance calls the view model constructor with them. The fields, the
 * constructor, create, get and newInstance all use the same order: remote config, user repository,
 * account use case, domain tagger, then the three lookup use cases. Nothing is resolved until
 * get() is called.
 */
package fr.ixvator.features.accountpersonaldata.ui.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.usecases.getactivitysector.GetActivitySectorsUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountReadProfileViewModel_Factory implements Factory<AccountReadProfileViewModel> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  /**
   * Provider of the DomainTagger. It is the one dependency here that the edit presenter's factory
   * does not take.
   */
  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider;

  private final Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider;

  private final Provider<GetActivitySectorsUseCase> getActivitySectorsUseCaseProvider;

  /**
   * Stores the providers as given without calling them, so constructing the factory triggers no
   * dependency resolution.
   */
  public AccountReadProfileViewModel_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider,
      Provider<GetActivitySectorsUseCase> getActivitySectorsUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.domainTaggerProvider = domainTaggerProvider;
    this.getAccountFocusesUseCaseProvider = getAccountFocusesUseCaseProvider;
    this.getAccountOccupationalCategoriesUseCaseProvider = getAccountOccupationalCategoriesUseCaseProvider;
    this.getActivitySectorsUseCaseProvider = getActivitySectorsUseCaseProvider;
  }

  @Override
  public AccountReadProfileViewModel get() {
    // Each call resolves all seven providers from left to right and constructs a new view model.
    // This class keeps no reference to the result, so any reuse of a view model must be handled by
    // the caller.
    return newInstance(remoteConfigRepositoryProvider.get(), userRepositoryProvider.get(), accountUseCaseProvider.get(), domainTaggerProvider.get(), getAccountFocusesUseCaseProvider.get(), getAccountOccupationalCategoriesUseCaseProvider.get(), getActivitySectorsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static AccountReadProfileViewModel_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider,
      Provider<GetActivitySectorsUseCase> getActivitySectorsUseCaseProvider) {
    return new AccountReadProfileViewModel_Factory(remoteConfigRepositoryProvider, userRepositoryProvider, accountUseCaseProvider, domainTaggerProvider, getAccountFocusesUseCaseProvider, getAccountOccupationalCategoriesUseCaseProvider, getActivitySectorsUseCaseProvider);
  }

  /**
   * Builds a view model directly from values, without going through the providers. The seven
   * parameter types are all distinct, so if the view model constructor is reordered, this line
   * fails to compile instead of passing values into the wrong slots.
   */
  public static AccountReadProfileViewModel newInstance(RemoteConfigRepository remoteConfigRepository,
      UserRepository userRepository, AccountUseCase accountUseCase, DomainTagger domainTagger,
      GetAccountFocusesUseCase getAccountFocusesUseCase,
      GetAccountOccupationalCategoriesUseCase getAccountOccupationalCategoriesUseCase,
      GetActivitySectorsUseCase getActivitySectorsUseCase) {
    return new AccountReadProfileViewModel(remoteConfigRepository, userRepository, accountUseCase, domainTagger, getAccountFocusesUseCase, getAccountOccupationalCategoriesUseCase, getActivitySectorsUseCase);
  }
}
