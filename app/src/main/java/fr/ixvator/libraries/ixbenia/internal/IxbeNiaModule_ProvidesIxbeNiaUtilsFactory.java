/*
 * Resolves an IxbeNiaConfigImpl from its provider and passes it to
 * IxbeNiaModule.providesIxbeNiaUtils. The module's answer becomes the IxbeNiaConfig binding. The
 * static helper is the shared path for both get() and direct callers.
 */
package fr.ixvator.libraries.ixbenia.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.ixbenia.IxbeNiaConfig;

import javax.inject.Provider;

/**
 * Unscoped binding that exposes the implementation through the IxbeNiaConfig interface.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxbeNiaModule_ProvidesIxbeNiaUtilsFactory implements Factory<IxbeNiaConfig> {
  public final IxbeNiaModule module;

  public final Provider<IxbeNiaConfigImpl> ixbeNiaConfigImplProvider;

  public IxbeNiaModule_ProvidesIxbeNiaUtilsFactory(IxbeNiaModule module,
      Provider<IxbeNiaConfigImpl> ixbeNiaConfigImplProvider) {
    this.module = module;
    this.ixbeNiaConfigImplProvider = ixbeNiaConfigImplProvider;
  }

  @Override
  public IxbeNiaConfig get() {
    // Because the binding is unscoped, whether each call yields the same object depends entirely
    // on what ixbeNiaConfigImplProvider returns.
    return providesIxbeNiaUtils(module, ixbeNiaConfigImplProvider.get());
  }

  public static IxbeNiaModule_ProvidesIxbeNiaUtilsFactory create(IxbeNiaModule module,
      Provider<IxbeNiaConfigImpl> ixbeNiaConfigImplProvider) {
    return new IxbeNiaModule_ProvidesIxbeNiaUtilsFactory(module, ixbeNiaConfigImplProvider);
  }

  public static IxbeNiaConfig providesIxbeNiaUtils(IxbeNiaModule instance,
      IxbeNiaConfigImpl ixbeNiaConfigImpl) {
    // A null return from the module throws a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesIxbeNiaUtils(ixbeNiaConfigImpl));
  }
}
