/*
 * Supplies a UUID from AppModule's providesUUIDs(), asking the module afresh on every get() with
 * no caching here.
 */
package fr.ixvator.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvidesUUIDsFactory implements Factory<UUID> {
  public final AppModule module;

  public AppModule_ProvidesUUIDsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    return providesUUIDs(module);
  }

  public static AppModule_ProvidesUUIDsFactory create(AppModule module) {
    return new AppModule_ProvidesUUIDsFactory(module);
  }

  public static UUID providesUUIDs(AppModule module) {
    // Whether two injections see the same UUID depends only on the module method; a null return
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesUUIDs());
  }
}
