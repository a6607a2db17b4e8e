/*
 * Supplies DidomiInformations to Dagger through ConsentManagementModule.Companion. It needs no
 * dependencies, so create() always hands back the same instance held in InstanceHolder.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.libraries.consentmanagement.didomi.DidomiInformations;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_Companion_ProvideDidomiInformations$ConsentManagement_releaseFactory implements Factory<DidomiInformations> {
  @Override
  public DidomiInformations get() {
    return provideDidomiInformations$ConsentManagement_release();
  }

  public static ConsentManagementModule_Companion_ProvideDidomiInformations$ConsentManagement_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DidomiInformations provideDidomiInformations$ConsentManagement_release(
      ) {
    // checkNotNullFromProvides returns a non-null value unchanged and throws if the companion
    // method returns null. Callers of get() therefore never receive null.
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.Companion.provideDidomiInformations$ConsentManagement_release());
  }

  private static final class InstanceHolder {
    private static final ConsentManagementModule_Companion_ProvideDidomiInformations$ConsentManagement_releaseFactory INSTANCE = new ConsentManagementModule_Companion_ProvideDidomiInformations$ConsentManagement_releaseFactory();
  }
}
