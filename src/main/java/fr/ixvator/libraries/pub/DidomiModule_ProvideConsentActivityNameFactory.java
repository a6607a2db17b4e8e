/*
 * Exposes the set of ConsentActivityClass values returned by
 * DidomiModule.provideConsentActivityName as an injectable binding. get delegates to the static
 * helper, which calls the module method each time and rejects a null result.
 */
package fr.ixvator.libraries.pub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.consentmanagement.injection.ConsentActivityClass;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DidomiModule_ProvideConsentActivityNameFactory implements Factory<Set<ConsentActivityClass>> {
  // The module instance whose provide method runs on every get.
  public final DidomiModule module;

  public DidomiModule_ProvideConsentActivityNameFactory(DidomiModule module) {
    this.module = module;
  }

  @Override
  public Set<ConsentActivityClass> get() {
    return provideConsentActivityName(module);
  }

  public static DidomiModule_ProvideConsentActivityNameFactory create(DidomiModule module) {
    return new DidomiModule_ProvideConsentActivityNameFactory(module);
  }

  public static Set<ConsentActivityClass> provideConsentActivityName(DidomiModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null set; an empty set passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideConsentActivityName());
  }
}
