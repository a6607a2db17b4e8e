/*
 * Turns DidomiModule.provideConsentExcludedEntryPoints into a binding for a set of Activity KClass
 * values, marked by the ConsentExcludedEntryPoints qualifier. That type and qualifier match the
 * set provider taken by ConsentManagementUiLifecycleCallback_Factory. Each get calls the module
 * method again through the static helper and fails on null.
 */
package fr.ixvator.libraries.pub;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import kotlin.reflect.KClass;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.ConsentExcludedEntryPoints")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DidomiModule_ProvideConsentExcludedEntryPointsFactory implements Factory<Set<KClass<? extends Activity>>> {
  public final DidomiModule module;

  public DidomiModule_ProvideConsentExcludedEntryPointsFactory(DidomiModule module) {
    this.module = module;
  }

  @Override
  public Set<KClass<? extends Activity>> get() {
    return provideConsentExcludedEntryPoints(module);
  }

  public static DidomiModule_ProvideConsentExcludedEntryPointsFactory create(DidomiModule module) {
    return new DidomiModule_ProvideConsentExcludedEntryPointsFactory(module);
  }

  public static Set<KClass<? extends Activity>> provideConsentExcludedEntryPoints(
      DidomiModule module) {
    // A null return from the module raises NullPointerException here rather than reaching the
    // injected class. Otherwise callers receive exactly the set the module returned.
    return Preconditions.checkNotNullFromProvides(module.provideConsentExcludedEntryPoints());
  }
}
