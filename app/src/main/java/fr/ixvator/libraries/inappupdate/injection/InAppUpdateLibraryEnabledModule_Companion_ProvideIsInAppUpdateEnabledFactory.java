/*
 * Exposes the flag from the module's companion as a Boolean binding under the IsInAppUpdateEnabled
 * qualifier. get() and the static method both read InAppUpdateLibraryEnabledModule.Companion on
 * each call rather than storing the value.
 */
package fr.ixvator.libraries.inappupdate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.inappupdate.injection.IsInAppUpdateEnabled")
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class InAppUpdateLibraryEnabledModule_Companion_ProvideIsInAppUpdateEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provideIsInAppUpdateEnabled();
  }

  public static InAppUpdateLibraryEnabledModule_Companion_ProvideIsInAppUpdateEnabledFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideIsInAppUpdateEnabled() {
    return InAppUpdateLibraryEnabledModule.Companion.provideIsInAppUpdateEnabled();
  }

  // Holds one shared factory, created when the holder class is first initialised; sharing works
  // because the factory has no fields.
  public static final class InstanceHolder {
    public static final InAppUpdateLibraryEnabledModule_Companion_ProvideIsInAppUpdateEnabledFactory INSTANCE = new InAppUpdateLibraryEnabledModule_Companion_ProvideIsInAppUpdateEnabledFactory();
  }
}
