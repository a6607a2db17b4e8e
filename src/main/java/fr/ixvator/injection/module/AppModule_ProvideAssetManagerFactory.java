/*
 * Builds an AssetManager on request by taking a Context from its provider and passing it to the
 * module's provideAssetManager method.
 */
package fr.ixvator.injection.module;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAssetManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    // Each call fetches a Context from the provider and asks the module again, because this
    // factory keeps no cached result.
    return provideAssetManager(module, contextProvider.get());
  }

  public static AppModule_ProvideAssetManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAssetManagerFactory(module, contextProvider);
  }

  public static AssetManager provideAssetManager(AppModule instance, Context context) {
    // A null from the module method is rejected here with a NullPointerException instead of being
    // handed on to the code that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(context));
  }
}
