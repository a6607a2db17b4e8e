/*
 * Assembles ModifyAccountUseCase from three injected values: an Android Context, an
 * AccountRepository and a coroutine dispatcher. create stores the three providers, and get
 * resolves them in constructor order and passes them to newInstance, which does the construction.
 * The Context and the dispatcher come from qualified bindings, not plain ones.
 */
package fr.ixvator.usecases.accountusecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.account.AccountRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ModifyAccountUseCase_Factory implements Factory<ModifyAccountUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ModifyAccountUseCase_Factory(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ModifyAccountUseCase get() {
    // Resolution order is context, then repository, then dispatcher. If an earlier provider
    // throws, the later ones are not asked and no use case is built.
    return newInstance(contextProvider.get(), accountRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static ModifyAccountUseCase_Factory create(Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ModifyAccountUseCase_Factory(contextProvider, accountRepositoryProvider, defaultDispatcherProvider);
  }

  public static ModifyAccountUseCase newInstance(Context context,
      AccountRepository accountRepository, CoroutineDispatcher defaultDispatcher) {
    return new ModifyAccountUseCase(context, accountRepository, defaultDispatcher);
  }
}
