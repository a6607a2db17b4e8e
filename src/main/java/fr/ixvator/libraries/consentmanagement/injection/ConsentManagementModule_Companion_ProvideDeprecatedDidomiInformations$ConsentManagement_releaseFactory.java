/*
 * Supplies DeprecatedDidomiInformations to Dagger by calling ConsentManagementModule.Companion,
 * and rejects a null result with an exception. The companion method takes no arguments, so the
 * factory holds no providers and a single shared instance serves every request.
 */
package fr.ixvator.libraries.consentmanagement.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.libraries.consentmanagement.didomi.DeprecatedDidomiInformations;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConsentManagementModule_Companion_ProvideDeprecatedDidomiInformations$ConsentManagement_releaseFactory implements Factory<DeprecatedDidomiInformations> {
  @Override
  public DeprecatedDidomiInformations get() {
    return provideDeprecatedDidomiInformations$ConsentManagement_release();
  }

  public static ConsentManagementModule_Companion_ProvideDeprecatedDidomiInformations$ConsentManagement_releaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static DeprecatedDidomiInformations provideDeprecatedDidomiInformations$ConsentManagement_release(
      ) {
    return Preconditions.checkNotNullFromProvides(ConsentManagementModule.Companion.provideDeprecatedDidomiInformations$ConsentManagement_release());
  }

  // The JVM initializes this holder only on first access. INSTANCE is therefore built on the first
  // create() call and then reused.
  private static final class InstanceHolder {
    private static final ConsentManagementModule_Companion_ProvideDeprecatedDidomiInformations$ConsentManagement_releaseFactory INSTANCE = new ConsentManagementModule_Companion_ProvideDeprecatedDidomiInformations$ConsentManagement_releaseFactory();
  }
}
