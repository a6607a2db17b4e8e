/*
 * Factory for ThumbnailLoader with no dependencies: it stores only the UtilsModule, and each get()
 * calls provideThumbnailLoader, which makes a new loader, and throws if the result is null.
 */
package fr.ixvator.dagger.module;

import dagger.internal.Factory;

import fr.ixvator.util.images.ThumbnailLoader;

public final class UtilsModule_ProvideThumbnailLoaderFactory implements Factory<ThumbnailLoader> {
  private final UtilsModule module;

  public UtilsModule_ProvideThumbnailLoaderFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ThumbnailLoader get() {
    ThumbnailLoader provided = module.provideThumbnailLoader();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThumbnailLoader> create(UtilsModule module) {
    return new UtilsModule_ProvideThumbnailLoaderFactory(module);
  }
}
