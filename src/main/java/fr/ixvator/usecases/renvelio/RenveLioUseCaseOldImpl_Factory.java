/*
 * Constructs RenveLioUseCaseOldImpl for Dagger from nine providers covering a context, file
 * handling, remote, local and search repositories, two other use cases, a coroutine dispatcher and
 * a login flag. The constructor and create only store the providers. get resolves eight of them at
 * call time but hands over the login-flag provider itself. newInstance lets callers build the use
 * case directly from values that are already resolved.
 */
package fr.ixvator.usecases.renvelio;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.FileManager;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.renvelio.RenveLioLocalRepository;
import fr.ixvator.repositories.renvelio.RenveLioRemoteRepository;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope is only recorded here as metadata. get below still builds a fresh instance on
 * every call, so keeping one shared instance depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "fr.ixvator.libraries.dispatchers.Dispatcher", "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"})
@DaggerGenerated
public final class RenveLioUseCaseOldImpl_Factory implements Factory<RenveLioUseCaseOldImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<FileManager> fileManagerProvider;

  public final Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider;

  public final Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Kept as a provider rather than a Boolean so the use case can read the login state again after
  // construction, instead of keeping the value from when it was created.
  public final Provider<Boolean> isUserLoggedInProvider;

  public RenveLioUseCaseOldImpl_Factory(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    this.contextProvider = contextProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.renveLioRemoteRepositoryProvider = renveLioRemoteRepositoryProvider;
    this.renveLioLocalRepositoryProvider = renveLioLocalRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.isUserLoggedInProvider = isUserLoggedInProvider;
  }

  @Override
  public RenveLioUseCaseOldImpl get() {
    // Eight providers are called here, left to right in constructor order, and
    // isUserLoggedInProvider is passed through unresolved. If any provider's get throws,
    // construction stops and the providers after it are never called.
    return newInstance(contextProvider.get(), fileManagerProvider.get(), renveLioRemoteRepositoryProvider.get(), renveLioLocalRepositoryProvider.get(), searchRepositoryProvider.get(), getRegionDeptUseCaseProvider.get(), categoriesUseCaseProvider.get(), ioDispatcherProvider.get(), isUserLoggedInProvider);
  }

  // This is the static equivalent of the constructor. It stores the nine providers without calling
  // any of them.
  public static RenveLioUseCaseOldImpl_Factory create(Provider<Context> contextProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<RenveLioRemoteRepository> renveLioRemoteRepositoryProvider,
      Provider<RenveLioLocalRepository> renveLioLocalRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<Boolean> isUserLoggedInProvider) {
    return new RenveLioUseCaseOldImpl_Factory(contextProvider, fileManagerProvider, renveLioRemoteRepositoryProvider, renveLioLocalRepositoryProvider, searchRepositoryProvider, getRegionDeptUseCaseProvider, categoriesUseCaseProvider, ioDispatcherProvider, isUserLoggedInProvider);
  }

  // Argument order must match the RenveLioUseCaseOldImpl constructor exactly, since several
  // parameters are repositories and a swap of same-typed ones would not be caught by type.
  public static RenveLioUseCaseOldImpl newInstance(Context context, FileManager fileManager,
      RenveLioRemoteRepository renveLioRemoteRepository,
      RenveLioLocalRepository renveLioLocalRepository, SearchRepository searchRepository,
      GetRegionDeptUseCase getRegionDeptUseCase, CategoriesUseCase categoriesUseCase,
      CoroutineDispatcher ioDispatcher, Provider<Boolean> isUserLoggedIn) {
    return new RenveLioUseCaseOldImpl(context, fileManager, renveLioRemoteRepository, renveLioLocalRepository, searchRepository, getRegionDeptUseCase, categoriesUseCase, ioDispatcher, isUserLoggedIn);
  }
}
