/*
 * Provides the Set of DidomiExcludedActivityName from ConsentManagementModule.INSTANCE. With no
 * fields, one factory object is enough: create() returns the InstanceHolder object, and get()
 * simply forwards to the static method.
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
public final class ConsentManagementModule_ProvideDidomiExcludedActivitiesListFactory implements Factory<Set<DidomiExcludedActivityName>> {
  @Override
  public Set<DidomiExcludedActivityName> get() {
    return provideDidomiExcludedActivitiesList();
  }

  public static ConsentManagementModule_ProvideDidomiExcludedActivitiesListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Calls the module on each invocation and throws NullPointerException if the module returns
  // null, so consumers never receive a null set.
  public static Set<DidomiExcludedActivityName> provideDidomiExcludedActivitiesList() {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.INSTANCE.provideDidomiExcludedActivitiesList());
  }

  public static final class InstanceHolder {
    public static final ConsentManagementModule_ProvideDidomiExcludedActivitiesListFactory INSTANCE = new ConsentManagementModule_ProvideDidomiExcludedActivitiesListFactory();
  }
}
