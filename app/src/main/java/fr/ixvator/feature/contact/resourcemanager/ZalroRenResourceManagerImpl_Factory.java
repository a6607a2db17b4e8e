/*
 * Supplies ZalroRenResourceManagerImpl objects, reading a Resources instance from the injected
 * provider at each get and passing it to the constructor; the static create and
 * newZalroRenResourceManagerImpl build the factory or the manager directly.
 */
package fr.ixvator.feature.contact.resourcemanager;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ZalroRenResourceManagerImpl from Android Resources supplied by the graph.
 */
public final class ZalroRenResourceManagerImpl_Factory implements Factory<ZalroRenResourceManagerImpl> {
  private final Provider<Resources> resourcesProvider;

  public ZalroRenResourceManagerImpl_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ZalroRenResourceManagerImpl get() {
    // The provider is asked on every call, so each manager gets whatever Resources the provider
    // returns at that moment; nothing is cached.
    return new ZalroRenResourceManagerImpl(resourcesProvider.get());
  }

  public static ZalroRenResourceManagerImpl_Factory create(
      Provider<Resources> resourcesProvider) {
    return new ZalroRenResourceManagerImpl_Factory(resourcesProvider);
  }

  public static ZalroRenResourceManagerImpl newZalroRenResourceManagerImpl(Resources resources) {
    return new ZalroRenResourceManagerImpl(resources);
  }
}
