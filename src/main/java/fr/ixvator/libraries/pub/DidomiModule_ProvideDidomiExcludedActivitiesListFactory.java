/*
 * Publishes the set of DidomiExcludedActivityName entries from DidomiModule as an injectable
 * binding. get forwards to the static provideDidomiExcludedActivitiesList, which calls the module
 * method on every call and guards against null. The module therefore decides whether the same set
 * or a new one comes back.
 */
package fr.ixvator.libraries.pub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.injection.DidomiExcludedActivityName;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DidomiModule_ProvideDidomiExcludedActivitiesListFactory implements Factory<Set<DidomiExcludedActivityName>> {
  // Held by reference from construction onward; the factory never replaces it.
  public final DidomiModule module;

  public DidomiModule_ProvideDidomiExcludedActivitiesListFactory(DidomiModule module) {
    this.module = module;
  }

  @Override
  public Set<DidomiExcludedActivityName> get() {
    return provideDidomiExcludedActivitiesList(module);
  }

  public static DidomiModule_ProvideDidomiExcludedActivitiesListFactory create(
      DidomiModule module) {
    return new DidomiModule_ProvideDidomiExcludedActivitiesListFactory(module);
  }

  public static Set<DidomiExcludedActivityName> provideDidomiExcludedActivitiesList(
      DidomiModule module) {
    // NullPointerException is thrown if the module yields null; an empty set is a valid result.
    return Preconditions.checkNotNullFromProvides(module.provideDidomiExcludedActivitiesList());
  }
}
