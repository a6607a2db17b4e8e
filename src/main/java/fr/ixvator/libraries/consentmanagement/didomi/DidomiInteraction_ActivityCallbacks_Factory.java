/*
 * Builds DidomiInteraction.ActivityCallbacks from three sets supplied by providers: excluded
 * activity names, non-fragment activity names and consent activity classes. The constructor and
 * create only store the providers. get resolves all three sets and hands them in that order
 * through newInstance to the ActivityCallbacks constructor. Nothing here filters or copies the
 * sets; they reach the constructor exactly as the providers return them.
 */
package fr.ixvator.libraries.consentmanagement.didomi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.injection.ConsentActivityClass;
import fr.ixvator.libraries.consentmanagement.injection.DidomiExcludedActivityName;
import fr.ixvator.libraries.consentmanagement.injection.DidomiNonFragmentActivityName;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DidomiInteraction_ActivityCallbacks_Factory implements Factory<DidomiInteraction.ActivityCallbacks> {
  /**
   * The three providers carry sets with distinct element types, so swapping two arguments fails to
   * compile rather than misrouting the sets.
   */
  public final Provider<Set<DidomiExcludedActivityName>> excludedActivityNamesProvider;

  public final Provider<Set<DidomiNonFragmentActivityName>> nonFragmentActivityNamesProvider;

  public final Provider<Set<ConsentActivityClass>> consentActivityClassProvider;

  public DidomiInteraction_ActivityCallbacks_Factory(
      Provider<Set<DidomiExcludedActivityName>> excludedActivityNamesProvider,
      Provider<Set<DidomiNonFragmentActivityName>> nonFragmentActivityNamesProvider,
      Provider<Set<ConsentActivityClass>> consentActivityClassProvider) {
    this.excludedActivityNamesProvider = excludedActivityNamesProvider;
    this.nonFragmentActivityNamesProvider = nonFragmentActivityNamesProvider;
    this.consentActivityClassProvider = consentActivityClassProvider;
  }

  @Override
  public DidomiInteraction.ActivityCallbacks get() {
    // Each call resolves all three sets again and builds a new ActivityCallbacks; an empty set is
    // passed through unchanged.
    return newInstance(excludedActivityNamesProvider.get(), nonFragmentActivityNamesProvider.get(), consentActivityClassProvider.get());
  }

  public static DidomiInteraction_ActivityCallbacks_Factory create(
      Provider<Set<DidomiExcludedActivityName>> excludedActivityNamesProvider,
      Provider<Set<DidomiNonFragmentActivityName>> nonFragmentActivityNamesProvider,
      Provider<Set<ConsentActivityClass>> consentActivityClassProvider) {
    return new DidomiInteraction_ActivityCallbacks_Factory(excludedActivityNamesProvider, nonFragmentActivityNamesProvider, consentActivityClassProvider);
  }

  /**
   * Constructs the callbacks directly from sets the caller already holds.
   */
  public static DidomiInteraction.ActivityCallbacks newInstance(
      Set<DidomiExcludedActivityName> excludedActivityNames,
      Set<DidomiNonFragmentActivityName> nonFragmentActivityNames,
      Set<ConsentActivityClass> consentActivityClass) {
    return new DidomiInteraction.ActivityCallbacks(excludedActivityNames, nonFragmentActivityNames, consentActivityClass);
  }
}
