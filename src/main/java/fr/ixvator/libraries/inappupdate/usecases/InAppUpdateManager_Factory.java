/*
 * Builds InAppUpdateManager for Dagger by resolving six providers: an application Context, the
 * flexible, immediate, impossible and force update delegates, and an InAppUpdateNavigator. Each
 * get() queries them in that order and passes the results to newInstance. Each delegate provider
 * may be one of the factories in this package, so a single get() can build every delegate along
 * with its trackers and collaborators. The scope metadata names javax.inject.Singleton, but this
 * class keeps no instance itself, so every direct get() call still constructs a new manager and a
 * new set of delegates.
 */
package fr.ixvator.libraries.inappupdate.usecases;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.inappupdate.InAppUpdateNavigator;

import javax.inject.Provider;

/**
 * Records the Singleton scope for Dagger; it does not change what get() does in this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InAppUpdateManager_Factory implements Factory<InAppUpdateManager> {
  // Resolved through the ApplicationContext qualifier, so the manager never receives an activity
  // context from this binding.
  public final Provider<Context> contextProvider;

  // The four delegate providers are queried on each get(), so a manager built here always receives
  // newly resolved delegates, unless those providers return shared instances themselves.
  public final Provider<FlexibleInAppUpdateDelegate> flexibleUpdateDelegateProvider;

  public final Provider<ImmediateInAppUpdateDelegate> immediateUpdateDelegateProvider;

  public final Provider<ImpossibleInAppUpdateDelegate> impossibleUpdateDelegateProvider;

  public final Provider<ForceInAppUpdateDelegate> forceUpdateDelegateProvider;

  public final Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider;

  public InAppUpdateManager_Factory(Provider<Context> contextProvider,
      Provider<FlexibleInAppUpdateDelegate> flexibleUpdateDelegateProvider,
      Provider<ImmediateInAppUpdateDelegate> immediateUpdateDelegateProvider,
      Provider<ImpossibleInAppUpdateDelegate> impossibleUpdateDelegateProvider,
      Provider<ForceInAppUpdateDelegate> forceUpdateDelegateProvider,
      Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider) {
    this.contextProvider = contextProvider;
    this.flexibleUpdateDelegateProvider = flexibleUpdateDelegateProvider;
    this.immediateUpdateDelegateProvider = immediateUpdateDelegateProvider;
    this.impossibleUpdateDelegateProvider = impossibleUpdateDelegateProvider;
    this.forceUpdateDelegateProvider = forceUpdateDelegateProvider;
    this.inAppUpdateNavigatorProvider = inAppUpdateNavigatorProvider;
  }

  @Override
  public InAppUpdateManager get() {
    // The order context, flexible, immediate, impossible, force, navigator must match newInstance.
    // The four delegate parameters all have distinct types, so an accidental swap would not
    // compile, but reordering still requires updating both methods and the constructor together.
    return newInstance(contextProvider.get(), flexibleUpdateDelegateProvider.get(), immediateUpdateDelegateProvider.get(), impossibleUpdateDelegateProvider.get(), forceUpdateDelegateProvider.get(), inAppUpdateNavigatorProvider.get());
  }

  public static InAppUpdateManager_Factory create(Provider<Context> contextProvider,
      Provider<FlexibleInAppUpdateDelegate> flexibleUpdateDelegateProvider,
      Provider<ImmediateInAppUpdateDelegate> immediateUpdateDelegateProvider,
      Provider<ImpossibleInAppUpdateDelegate> impossibleUpdateDelegateProvider,
      Provider<ForceInAppUpdateDelegate> forceUpdateDelegateProvider,
      Provider<InAppUpdateNavigator> inAppUpdateNavigatorProvider) {
    return new InAppUpdateManager_Factory(contextProvider, flexibleUpdateDelegateProvider, immediateUpdateDelegateProvider, impossibleUpdateDelegateProvider, forceUpdateDelegateProvider, inAppUpdateNavigatorProvider);
  }

  // Direct construction path for callers that already hold the context, all four delegates and the
  // navigator.
  public static InAppUpdateManager newInstance(Context context,
      FlexibleInAppUpdateDelegate flexibleUpdateDelegate,
      ImmediateInAppUpdateDelegate immediateUpdateDelegate,
      ImpossibleInAppUpdateDelegate impossibleUpdateDelegate,
      ForceInAppUpdateDelegate forceUpdateDelegate,
      InAppUpdateNavigator inAppUpdateNavigator) {
    return new InAppUpdateManager(context, flexibleUpdateDelegate, immediateUpdateDelegate, impossibleUpdateDelegate, forceUpdateDelegate, inAppUpdateNavigator);
  }
}
