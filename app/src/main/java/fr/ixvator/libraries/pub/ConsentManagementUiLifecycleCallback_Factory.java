/*
 * Supplies ConsentManagementUiLifecycleCallback instances to the Dagger graph by holding two
 * providers and resolving them only when get is called. Each get fetches the use case first and
 * the activity-class set second, then passes both to newInstance, which calls the constructor, so
 * every call yields a new callback object. The set is the binding marked with the
 * ConsentExcludedEntryPoints qualifier, as the qualifier metadata records.
 */
package fr.ixvator.libraries.pub;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;

import java.util.Set;

import javax.inject.Provider;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ConsentExcludedEntryPoints")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentManagementUiLifecycleCallback_Factory implements Factory<ConsentManagementUiLifecycleCallback> {
  // Queried once per get; the factory keeps no resolved value, so any caching depends on the
  // provider itself.
  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  // Resolves the qualified set of Activity KClass values that is handed to the callback.
  public final Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider;

  public ConsentManagementUiLifecycleCallback_Factory(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider) {
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.excludedActivitiesProvider = excludedActivitiesProvider;
  }

  @Override
  public ConsentManagementUiLifecycleCallback get() {
    // Java evaluates arguments left to right, so the use case is resolved before the set, matching
    // the constructor's parameter order.
    return newInstance(consentManagementUseCaseProvider.get(), excludedActivitiesProvider.get());
  }

  public static ConsentManagementUiLifecycleCallback_Factory create(
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<Set<KClass<? extends Activity>>> excludedActivitiesProvider) {
    return new ConsentManagementUiLifecycleCallback_Factory(consentManagementUseCaseProvider, excludedActivitiesProvider);
  }

  // Builds the callback directly from instances already at hand, bypassing the providers; get
  // delegates here.
  public static ConsentManagementUiLifecycleCallback newInstance(
      ConsentManagementUseCase consentManagementUseCase,
      Set<KClass<? extends Activity>> excludedActivities) {
    return new ConsentManagementUiLifecycleCallback(consentManagementUseCase, excludedActivities);
  }
}
