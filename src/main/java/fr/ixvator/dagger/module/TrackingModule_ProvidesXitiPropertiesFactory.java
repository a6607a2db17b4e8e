/*
 * Exposes TrackingModule.providesXitiProperties as a Factory of the property map, reading the
 * FileRepository from its provider and leaving the asset reading and parsing to the module on
 * every get().
 */
package fr.ixvator.dagger.module;

import dagger.internal.Factory;

import fr.ixvator.dataaccess.FileRepository;

import java.util.Map;

import javax.inject.Provider;

public final class TrackingModule_ProvidesXitiPropertiesFactory implements Factory<Map<String, Object>> {
  private final TrackingModule module;
  private final Provider<FileRepository> fileRepositoryProvider;

  public TrackingModule_ProvidesXitiPropertiesFactory(TrackingModule module, Provider<FileRepository> fileRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public Map<String, Object> get() {
    // Each call rereads and reparses xiti.plist through the module.
    Map<String, Object> provided = module.providesXitiProperties(fileRepositoryProvider.get());
    // The module returns an empty map on read or parse errors, so this check fires only if
    // Plist.fromXml itself returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Map<String, Object>> create(TrackingModule module, Provider<FileRepository> fileRepositoryProvider) {
    return new TrackingModule_ProvidesXitiPropertiesFactory(module, fileRepositoryProvider);
  }
}
