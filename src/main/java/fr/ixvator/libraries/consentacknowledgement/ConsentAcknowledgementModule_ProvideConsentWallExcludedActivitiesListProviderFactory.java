/*
 * Exposes the list of Activity classes that ConsentAcknowledgementModule provides under the
 * ConsentWallExcludedActivitiesList qualifier as a Dagger Factory. get delegates to the static
 * method, which calls the module and passes its result through checkNotNullFromProvides. A null
 * list from the module therefore fails here with an exception instead of reaching the classes that
 * inject it.
 */
package fr.ixvator.libraries.consentacknowledgement;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.consentacknowledgementcallback.qualifier.ConsentWallExcludedActivitiesList")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentAcknowledgementModule_ProvideConsentWallExcludedActivitiesListProviderFactory implements Factory<List<Class<? extends Activity>>> {
  // The module instance is held rather than a provider, since the list comes from a method on the
  // module itself with no further inputs.
  private final ConsentAcknowledgementModule module;

  public ConsentAcknowledgementModule_ProvideConsentWallExcludedActivitiesListProviderFactory(
      ConsentAcknowledgementModule module) {
    this.module = module;
  }

  @Override
  public List<Class<? extends Activity>> get() {
    return provideConsentWallExcludedActivitiesListProvider(module);
  }

  public static ConsentAcknowledgementModule_ProvideConsentWallExcludedActivitiesListProviderFactory create(
      ConsentAcknowledgementModule module) {
    return new ConsentAcknowledgementModule_ProvideConsentWallExcludedActivitiesListProviderFactory(module);
  }

  public static List<Class<? extends Activity>> provideConsentWallExcludedActivitiesListProvider(
      ConsentAcknowledgementModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConsentWallExcludedActivitiesListProvider());
  }
}
