/*
 * Supplies AccountReadProfileViewModel.Factory objects, the nested factory type, rather than view
 * models themselves. It takes the same seven dependencies, in the same order, as the view model
 * factory beside it. get() resolves each provider and passes the values to newInstance, which
 * constructs the nested Factory with them. That Factory is the type the fragment's members
 * injector writes into its viewModelFactory field.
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
public final class AccountReadProfileViewModel_Factory_Factory implements Factory<AccountReadProfileViewModel.Factory> {
  /**
   * Each provider field is read only inside get(). None is called at construction.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider;

  private final Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider;

  private final Provider<GetActivitySectorsUseCase> getActivitySectorsUseCaseProvider;

  /**
   * Keeps the seven providers unchanged. No null checks are made, so a null provider fails only at
   * the first get().
   */
  public AccountReadProfileViewModel_Factory_Factory(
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
  public AccountReadProfileViewModel.Factory get() {
    // Resolves the seven providers from left to right and constructs a new nested Factory on every
    // call. What the Factory does with these values is decided by its own constructor, not here.
    return newInstance(remoteConfigRepositoryProvider.get(), userRepositoryProvider.get(), accountUseCaseProvider.get(), domainTaggerProvider.get(), getAccountFocusesUseCaseProvider.get(), getAccountOccupationalCategoriesUseCaseProvider.get(), getActivitySectorsUseCaseProvider.get());
  }

  /**
   * Static shorthand that returns a new instance over the given providers, with no caching.
   */
  public static AccountReadProfileViewModel_Factory_Factory create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<DomainTagger> domainTaggerProvider,
      Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider,
      Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider,
      Provider<GetActivitySectorsUseCase> getActivitySectorsUseCaseProvider) {
    return new AccountReadProfileViewModel_Factory_Factory(remoteConfigRepositoryProvider, userRepositoryProvider, accountUseCaseProvider, domainTaggerProvider, getAccountFocusesUseCaseProvider, getAccountOccupationalCategoriesUseCaseProvider, getActivitySectorsUseCaseProvider);
  }

  /**
   * Creates the nested Factory straight from values, for callers that already hold the
   * dependencies. The argument order matches the one the sibling factory uses for the view model
   * constructor.
   */
  public static AccountReadProfileViewModel.Factory newInstance(
      RemoteConfigRepository remoteConfigRepository, UserRepository userRepository,
      AccountUseCase accountUseCase, DomainTagger domainTagger,
      GetAccountFocusesUseCase getAccountFocusesUseCase,
      GetAccountOccupationalCategoriesUseCase getAccountOccupationalCategoriesUseCase,
      GetActivitySectorsUseCase getActivitySectorsUseCase) {
    return new AccountReadProfileViewModel.Factory(remoteConfigRepository, userRepository, accountUseCase, domainTagger, getAccountFocusesUseCase, getAccountOccupationalCategoriesUseCase, getActivitySectorsUseCase);
  }
}
