/*
 * Builds MapSearchUseCase objects for Dagger from seven providers: an Android Context, a
 * SearchRepository, a UserRepository, and the GetRegionDeptUseCase, RenveLioUseCaseOld,
 * GetReputationProfileUseCase and CategoriesUseCase use cases. The constructor and create only
 * store the providers. get resolves every provider and passes the values to newInstance, which
 * forwards them positionally to the MapSearchUseCase constructor. The metadata marks the binding
 * as Singleton-scoped, so the component is expected to keep one result, while get itself
 * constructs a new object on each call.
 */
package fr.ixvator.usecases.mapsearch;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.repositories.search.SearchRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.feature.profile.part.usecases.GetReputationProfileUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCaseOld;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MapSearchUseCase_Factory implements Factory<MapSearchUseCase> {
  /**
   * The ApplicationContext qualifier in the metadata means this provider is bound to the
   * application Context rather than a screen-level one, which is the Context a singleton can hold.
   */
  public final Provider<Context> contextProvider;

  public final Provider<SearchRepository> searchRepositoryProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field name drops the Old suffix of its type RenveLioUseCaseOld, so search by the type when
   * tracing where this binding comes from.
   */
  public final Provider<RenveLioUseCaseOld> renveLioUseCaseProvider;

  public final Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public MapSearchUseCase_Factory(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
    this.getReputationProfileUseCaseProvider = getReputationProfileUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
  }

  @Override
  public MapSearchUseCase get() {
    // Java evaluates these seven calls left to right, so if any provider throws, the providers
    // after it are never called and no MapSearchUseCase is built.
    return newInstance(contextProvider.get(), searchRepositoryProvider.get(), getRegionDeptUseCaseProvider.get(), userRepositoryProvider.get(), renveLioUseCaseProvider.get(), getReputationProfileUseCaseProvider.get(), categoriesUseCaseProvider.get());
  }

  public static MapSearchUseCase_Factory create(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RenveLioUseCaseOld> renveLioUseCaseProvider,
      Provider<GetReputationProfileUseCase> getReputationProfileUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider) {
    return new MapSearchUseCase_Factory(contextProvider, searchRepositoryProvider, getRegionDeptUseCaseProvider, userRepositoryProvider, renveLioUseCaseProvider, getReputationProfileUseCaseProvider, categoriesUseCaseProvider);
  }

  /**
   * Parameter order here must match both the call in get and the MapSearchUseCase constructor, so
   * a new dependency has to be added in all three places and in create.
   */
  public static MapSearchUseCase newInstance(Context context, SearchRepository searchRepository,
      GetRegionDeptUseCase getRegionDeptUseCase, UserRepository userRepository,
      RenveLioUseCaseOld renveLioUseCase, GetReputationProfileUseCase getReputationProfileUseCase,
      CategoriesUseCase categoriesUseCase) {
    return new MapSearchUseCase(context, searchRepository, getRegionDeptUseCase, userRepository, renveLioUseCase, getReputationProfileUseCase, categoriesUseCase);
  }
}
