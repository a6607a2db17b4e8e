/*
 * Wraps DidomiModule.provideDidomiNonFragmentActivitiesList as a binding for a set of
 * DidomiNonFragmentActivityName values. get and the static helper share one path: call the module,
 * check that the value is non-null, and return it.
 */
package fr.ixvator.libraries.pub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.injection.DidomiNonFragmentActivityName;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DidomiModule_ProvideDidomiNonFragmentActivitiesListFactory implements Factory<Set<DidomiNonFragmentActivityName>> {
  public final DidomiModule module;

  public DidomiModule_ProvideDidomiNonFragmentActivitiesListFactory(DidomiModule module) {
    this.module = module;
  }

  @Override
  public Set<DidomiNonFragmentActivityName> get() {
    // Each injection calls the module method again; the result is not cached here.
    return provideDidomiNonFragmentActivitiesList(module);
  }

  public static DidomiModule_ProvideDidomiNonFragmentActivitiesListFactory create(
      DidomiModule module) {
    return new DidomiModule_ProvideDidomiNonFragmentActivitiesListFactory(module);
  }

  public static Set<DidomiNonFragmentActivityName> provideDidomiNonFragmentActivitiesList(
      DidomiModule module) {
    // A null from the module stops with NullPointerException instead of being handed to consumers;
    // an empty set passes through.
    return Preconditions.checkNotNullFromProvides(module.provideDidomiNonFragmentActivitiesList());
  }
}
