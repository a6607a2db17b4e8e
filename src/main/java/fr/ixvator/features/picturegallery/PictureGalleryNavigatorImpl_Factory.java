/*
 * Supplies PictureGalleryNavigatorImpl to Dagger. create returns the factory held in
 * InstanceHolder, and get builds a new navigator with the no-argument constructor on each call, so
 * nothing is cached.
 */
package fr.ixvator.features.picturegallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PictureGalleryNavigatorImpl_Factory implements Factory<PictureGalleryNavigatorImpl> {
  @Override
  public PictureGalleryNavigatorImpl get() {
    return newInstance();
  }

  public static PictureGalleryNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PictureGalleryNavigatorImpl newInstance() {
    return new PictureGalleryNavigatorImpl();
  }

  /**
   * Initialised when the class is first loaded, which makes the shared factory lazily created.
   */
  public static final class InstanceHolder {
    public static final PictureGalleryNavigatorImpl_Factory INSTANCE = new PictureGalleryNavigatorImpl_Factory();
  }
}
