/*
 * Supplies ZalvaVikPictureEditNavigatorImpl objects, which need no dependencies, through a
 * stateless factory shared via a lazily initialized holder.
 */
package fr.ixvator.features.partprofilepicture.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ZalvaVikPictureEditNavigatorImpl_Factory implements Factory<ZalvaVikPictureEditNavigatorImpl> {
  @Override
  public ZalvaVikPictureEditNavigatorImpl get() {
    // Each call builds a new navigator, because this factory caches nothing.
    return newInstance();
  }

  public static ZalvaVikPictureEditNavigatorImpl_Factory create() {
    // Hands back one shared factory, which works because the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static ZalvaVikPictureEditNavigatorImpl newInstance() {
    return new ZalvaVikPictureEditNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final ZalvaVikPictureEditNavigatorImpl_Factory INSTANCE = new ZalvaVikPictureEditNavigatorImpl_Factory();
  }
}
