/*
 * Assembles the InAppUpdateManager from an Android Context, an AppsDataDeprecationRepository, an
 * UpdateTypeResolver and four update delegates: flexible, immediate, impossible and force. Each
 * get resolves all seven providers and passes them to newInstance, which calls the manager
 * constructor. The scope metadata names javax.inject.Singleton, but get itself has no cache and
 * builds a new manager on every call. Keeping a single instance is left to whatever wraps this
 * factory in the component.
 */
package fr.ixvator.inappupdate.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.inappupdate.repository.AppsDataDeprecationRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InAppUpdateManager_Factory implements Factory<InAppUpdateManager> {
  // The Context also arrives through a provider, so the manager receives whichever Context binding
  // the graph exposes; nothing here checks which kind of Context it is.
  private final Provider<Context> contextProvider;

  private final Provider<AppsDataDeprecationRepository> appsDataDeprecationRepositoryProvider;

  private final Provider<UpdateTypeResolver> updateTypeResolverProvider;

  // Every get resolves all four delegate providers. Building one manager therefore also builds one
  // instance of each unscoped delegate, such as the flexible and immediate ones whose factories
  // have empty scope metadata.
  private final Provider<FlexibleInAppUpdateDelegate> flexibleUpdateDelegateProvider;

  private final Provider<ImmediateInAppUpdateDelegate> immediateUpdateDelegateProvider;

  private final Provider<ImpossibleInAppUpdateDelegate> impossibleUpdateDelegateProvider;

  private final Provider<ForceInAppUpdateDelegate> forceUpdateDelegateProvider;

  public InAppUpdateManager_Factory(Provider<Context> contextProvider,
      Provider<AppsDataDeprecationRepository> appsDataDeprecationRepositoryProvider,
      Provider<UpdateTypeResolver> updateTypeResolverProvider,
      Provider<FlexibleInAppUpdateDelegate> flexibleUpdateDelegateProvider,
      Provider<ImmediateInAppUpdateDelegate> immediateUpdateDelegateProvider,
      Provider<ImpossibleInAppUpdateDelegate> impossibleUpdateDelegateProvider,
      Provider<ForceInAppUpdateDelegate> forceUpdateDelegateProvider) {
    this.contextProvider = contextProvider;
    this.appsDataDeprecationRepositoryProvider = appsDataDeprecationRepositoryProvider;
    this.updateTypeResolverProvider = updateTypeResolverProvider;
    this.flexibleUpdateDelegateProvider = flexibleUpdateDelegateProvider;
    this.immediateUpdateDelegateProvider = immediateUpdateDelegateProvider;
    this.impossibleUpdateDelegateProvider = impossibleUpdateDelegateProvider;
    this.forceUpdateDelegateProvider = forceUpdateDelegateProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // The seven provider calls run left to right in constructor order. An exception from any one
    // of them aborts construction, so no partially built manager is ever returned.
    return newInstance(contextProvider.get(), appsDataDeprecationRepositoryProvider.get(), updateTypeResolverProvider.get(), flexibleUpdateDelegateProvider.get(), immediateUpdateDelegateProvider.get(), impossibleUpdateDelegateProvider.get(), forceUpdateDelegateProvider.get());
  }

  public static InAppUpdateManager_Factory create(Provider<Context> contextProvider,
      Provider<AppsDataDeprecationRepository> appsDataDeprecationRepositoryProvider,
      Provider<UpdateTypeResolver> updateTypeResolverProvider,
      Provider<FlexibleInAppUpdateDelegate> flexibleUpdateDelegateProvider,
      Provider<ImmediateInAppUpdateDelegate> immediateUpdateDelegateProvider,
      Provider<ImpossibleInAppUpdateDelegate> impossibleUpdateDelegateProvider,
      Provider<ForceInAppUpdateDelegate> forceUpdateDelegateProvider) {
    return new InAppUpdateManager_Factory(contextProvider, appsDataDeprecationRepositoryProvider, updateTypeResolverProvider, flexibleUpdateDelegateProvider, immediateUpdateDelegateProvider, impossibleUpdateDelegateProvider, forceUpdateDelegateProvider);
  }

  // Static bridge to the manager constructor for callers that already hold all seven dependencies.
  // The argument order must match that constructor exactly, because two parameters share no type
  // that would catch a swap only where their types differ.
  public static InAppUpdateManager newInstance(Context context,
      AppsDataDeprecationRepository appsDataDeprecationRepository,
      UpdateTypeResolver updateTypeResolver, FlexibleInAppUpdateDelegate flexibleUpdateDelegate,
      ImmediateInAppUpdateDelegate immediateUpdateDelegate,
      ImpossibleInAppUpdateDelegate impossibleUpdateDelegate,
      ForceInAppUpdateDelegate forceUpdateDelegate) {
    return new InAppUpdateManager(context, appsDataDeprecationRepository, updateTypeResolver, flexibleUpdateDelegate, immediateUpdateDelegate, impossibleUpdateDelegate, forceUpdateDelegate);
  }
}
