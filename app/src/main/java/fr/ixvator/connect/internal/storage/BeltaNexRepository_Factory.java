/*
 * Builds BeltaNexRepository objects from a Gson and a Storage, taking each from its provider at
 * the moment get() runs rather than when the factory is created.
 */
package fr.ixvator.connect.internal.storage;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Gson passed in is the BeltaNexGson-qualified one, not any plain Gson binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.connect.internal.injection.BeltaNexGson")
@DaggerGenerated
public final class BeltaNexRepository_Factory implements Factory<BeltaNexRepository> {
  public final Provider<Gson> gsonProvider;

  /**
   * Each get() takes a Storage from here. Which Storage implementation arrives depends on the
   * Storage binding, not on this factory.
   */
  public final Provider<Storage> storageProvider;

  public BeltaNexRepository_Factory(Provider<Gson> gsonProvider,
      Provider<Storage> storageProvider) {
    this.gsonProvider = gsonProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public BeltaNexRepository get() {
    return newInstance(gsonProvider.get(), storageProvider.get());
  }

  public static BeltaNexRepository_Factory create(Provider<Gson> gsonProvider,
      Provider<Storage> storageProvider) {
    return new BeltaNexRepository_Factory(gsonProvider, storageProvider);
  }

  /**
   * Builds a repository directly from ready objects, bypassing the providers. get() uses it, and
   * callers that already hold both values can call it too.
   */
  public static BeltaNexRepository newInstance(Gson gson, Storage storage) {
    return new BeltaNexRepository(gson, storage);
  }
}
