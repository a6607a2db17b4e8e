/*
 * Builds AccountReadProfileViewModel.Factory objects from seven dependencies, each held as a
 * Provider. The constructor and create only store the providers. Nothing is resolved until get
 * runs: it calls every provider once, in field order, and passes the results to newInstance.
 * newInstance is the one place that calls the Factory constructor. If that constructor's
 * parameters change, the fields, both parameter lists, get and newInstance must all change with
 * it.
 */
package fr.ixvator.features.accountpersonaldata.legacy.ui.read;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.tracking.domain.DomainTagger;
import fr.ixvator.usecases.accountfocuses.GetAccountFocusesUseCase;
import fr.ixvator.usecases.accountoccupationalcategories.GetAccountOccupationalCategoriesUseCase;
import fr.ixvator.usecases.accountusecase.AccountUseCase;
import fr.ixvator.usecases.getactivitysector.GetActivitySectorsUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountReadProfileViewModel_Factory_Factory implements Factory<AccountReadProfileViewModel.Factory> {
  /**
   * The seven providers below follow the order of the Factory constructor's parameters and are
   * only read inside get.
   */
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<DomainTagger> domainTaggerProvider;

  private final Provider<GetAccountFocusesUseCase> getAccountFocusesUseCaseProvider;

  private final Provider<GetAccountOccupationalCategoriesUseCase> getAccountOccupationalCategoriesUseCaseProvider;

  private final Provider<GetActivitySectorsUseCase> getActivitySectorsUseCaseProvider;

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

  /**
   * Each call resolves all seven providers again and builds a new Factory. Whether the
   * dependencies are shared or fresh is therefore decided by the providers, not by this class.
   */
  @Override
  public AccountReadProfileViewModel.Factory get() {
    return newInstance(remoteConfigRepositoryProvider.get(), userRepositoryProvider.get(), accountUseCaseProvider.get(), domainTaggerProvider.get(), getAccountFocusesUseCaseProvider.get(), getAccountOccupationalCategoriesUseCaseProvider.get(), getActivitySectorsUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor and does no resolution, so providers can be wired here before
   * the objects they supply are ready.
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
   * Lets a caller that already holds resolved instances build a Factory without any providers. The
   * arguments are passed through unchanged and in the same order.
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
