/*
 * Supplies the LibertyPlatform bound under the LibertyPlatformEntity qualifier by delegating to
 * the module instance held from construction. Each get() asks the module again and rejects a null
 * result.
 */
package fr.ixvator.libraries.pubinitializer;

import com.belrevex.commercialsdk.LibertyPlatform;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.LibertyPlatformEntity")
@DaggerGenerated
public final class LibertyPlatformModule_ProvideLibertyPlatformFactory implements Factory<LibertyPlatform> {
  public final LibertyPlatformModule module;

  public LibertyPlatformModule_ProvideLibertyPlatformFactory(LibertyPlatformModule module) {
    this.module = module;
  }

  @Override
  public LibertyPlatform get() {
    return provideLibertyPlatform(module);
  }

  public static LibertyPlatformModule_ProvideLibertyPlatformFactory create(
      LibertyPlatformModule module) {
    return new LibertyPlatformModule_ProvideLibertyPlatformFactory(module);
  }

  /**
   * Static path shared by get(). checkNotNullFromProvides throws a NullPointerException if the
   * module method returns null, so a consumer such as LibertyInitializerImpl_Factory never
   * receives null from this binding.
   */
  public static LibertyPlatform provideLibertyPlatform(LibertyPlatformModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLibertyPlatform());
  }
}
