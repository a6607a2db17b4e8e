/*
 * Assembles RenveLioUseCaseOld for Dagger from nine dependencies: an Android Context, a
 * FileManager, remote and local RenveLio repositories, a SearchRepository, GetRegionDeptUseCase,
 * CategoriesUseCase, a UserRepository and a CoroutineDispatcher. The constructor only stores one
 * provider per dependency. get() resolves all of them and calls newInstance, and create is the
 * static entry point that builds the factory.
 */
package fr.ixvator.usecases.renvelio;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.filemanager.FileManager;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.repositories.renvelio.RenveLioRemoteRepository;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope metadata means the component is expected to wrap this factory so only one
 * RenveLioUseCaseOld is kept. The Dispatcher qualifier applies to the coroutine dispatcher
 * parameter.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RenveLioUseCaseOld_Factory implements Factory<RenveLioUseCaseOld> {
  // Provider for the Android Context; the kind of Context it yields is decided by its binding, not
  // by this factory.
  public final Provider<Context> contextProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider;

  public final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  // Provider of the CoroutineDispatcher that carries the Dispatcher qualifier, so an unqualified
  // dispatcher binding would not satisfy it. The use case receives it as its ioDispatcher
  // argument.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RenveLioUseCaseOld_Factory(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // These lines only assign fields and call no provider, so building the factory does not
    // trigger construction of any dependency.
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.renveLioRemoteRepositoryProvider = renveLioRemoteRepositoryProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RenveLioUseCaseOld get() {
    // All nine providers are resolved on every call, left to right in the order listed, before the
    // constructor runs. An exception from any provider stops the remaining lookups, and no use
    // case is created. This method itself always constructs a new object.
    return newInstance(contextProvider.get(), fileManagerProvider.get(), renveLioRemoteRepositoryProvider.get(), renveLioLocalRepositoryProvider.get(), searchRepositoryProvider.get(), getRegionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static RenveLioUseCaseOld_Factory create(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // This static method resolves nothing. It lets callers build the factory without new, passing
    // the providers in the same order as the constructor.
    return new RenveLioUseCaseOld_Factory(contextProvider, fileManagerProvider, renveLioRemoteRepositoryProvider, renveLioLocalRepositoryProvider, searchRepositoryProvider, getRegionDeptUseCaseProvider, categoriesUseCaseProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  // The parameter order must match the RenveLioUseCaseOld constructor exactly. Several parameters
  // share no types, but reordering them would still break the generated call sites.
  public static RenveLioUseCaseOld newInstance(Context context, FileManager fileManager,
      RenveLioRemoteRepository renveLioRemoteRepository,
      RenveLioLocalRepository renveLioLocalRepository, SearchRepository searchRepository,
      GetRegionDeptUseCase getRegionDeptUseCase, CategoriesUseCase categoriesUseCase,
      UserRepository userRepository, CoroutineDispatcher ioDispatcher) {
    // Each argument is passed straight through, so a null from any provider reaches the use case
    // constructor unchanged; nothing here checks for it.
    return new RenveLioUseCaseOld(context, fileManager, renveLioRemoteRepository, renveLioLocalRepository, searchRepository, getRegionDeptUseCase, categoriesUseCase, userRepository, ioDispatcher);
  }
}
