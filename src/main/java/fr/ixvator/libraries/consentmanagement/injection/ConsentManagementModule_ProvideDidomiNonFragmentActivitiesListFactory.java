/*
 * Delivers the Set of DidomiNonFragmentActivityName from ConsentManagementModule.INSTANCE. Because
 * it holds no fields, the factory is shared: create() always returns the same InstanceHolder
 * object, and get() defers to the static provide method.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_ProvideDidomiNonFragmentActivitiesListFactory implements Factory<Set<DidomiNonFragmentActivityName>> {
  @Override
  public Set<DidomiNonFragmentActivityName> get() {
    return provideDidomiNonFragmentActivitiesList();
  }

  public static ConsentManagementModule_ProvideDidomiNonFragmentActivitiesListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Asks the module each time it runs; a null set fails with NullPointerException before any
  // consumer sees it.
  public static Set<DidomiNonFragmentActivityName> provideDidomiNonFragmentActivitiesList() {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideDidomiNonFragmentActivitiesList());
  }

  // Its INSTANCE is created on first access to this holder, that is, the first create() call.
  public static final class InstanceHolder {
    public static final ConsentManagementModule_ProvideDidomiNonFragmentActivitiesListFactory INSTANCE = new ConsentManagementModule_ProvideDidomiNonFragmentActivitiesListFactory();
  }
}
