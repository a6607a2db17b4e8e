/*
 * Produces a Deferred<SearchAdFactory> by handing a context, a categories use case, a
 * region/department use case and a coroutine scope to the companion module method. create only
 * stores the four providers. Each get call resolves all of them at that moment and passes the
 * values to the static provideSearchAdFactory, which rejects a null result. This factory caches
 * nothing, so every get runs the module method again and returns whatever Deferred it builds.
 */
package fr.ixvator.features.bookmarks.injection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.libraries.adfactory.SearchAdFactory;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

/**
 * Records the qualifiers attached to this binding's dependencies, one for the application context
 * and one for the dispatcher-qualified value.
 */
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@ScopeMetadata
@DaggerGenerated
public final class BookmarksModule_Companion_ProvideSearchAdFactoryFactory implements Factory<Deferred<SearchAdFactory>> {
  // Each of these providers is resolved on every get call, not once at construction.
  public final Provider<Context> contextProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<CoroutineScope> defaultScopeProvider;

  public BookmarksModule_Companion_ProvideSearchAdFactoryFactory(
      Provider<Context> contextProvider, Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    this.contextProvider = contextProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.defaultScopeProvider = defaultScopeProvider;
  }

  @Override
  public Deferred<SearchAdFactory> get() {
    // The providers are read in constructor-parameter order, and the module method receives their
    // values in that same order.
    return provideSearchAdFactory(contextProvider.get(), categoriesUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), defaultScopeProvider.get());
  }

  // Only wraps the providers; nothing is resolved until get is called.
  public static BookmarksModule_Companion_ProvideSearchAdFactoryFactory create(
      Provider<Context> contextProvider, Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    return new BookmarksModule_Companion_ProvideSearchAdFactoryFactory(contextProvider, categoriesUseCaseProvider, getRegionDeptUseCaseProvider, defaultScopeProvider);
  }

  public static Deferred<SearchAdFactory> provideSearchAdFactory(Context context,
      CategoriesUseCase categoriesUseCase, GetRegionDeptUseCase getRegionDeptUseCase,
      CoroutineScope defaultScope) {
    // Throws a NullPointerException if the module method returns null instead of a Deferred.
    return Preconditions.checkNotNullFromProvides(BookmarksModule.Companion.provideSearchAdFactory(context, categoriesUseCase, getRegionDeptUseCase, defaultScope));
  }
}
