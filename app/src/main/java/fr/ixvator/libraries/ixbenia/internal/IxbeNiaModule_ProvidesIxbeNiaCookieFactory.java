/*
 * Produces the String bound under the IxbeNiaCookie qualifier, which IxbeNiaModule derives from an
 * IxbeNiaSDK.Builder. get() obtains a builder from ixbeniaProvider and passes it to the static
 * helper. That helper calls providesIxbeNiaCookie on the module and checks the result for null.
 * The binding is unscoped.
 */
package fr.ixvator.libraries.ixbenia.internal;

import co.ixbenia.sdk.IxbeNiaSDK;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.ixbenia.IxbeNiaCookie")
@DaggerGenerated
public final class IxbeNiaModule_ProvidesIxbeNiaCookieFactory implements Factory<String> {
  public final IxbeNiaModule module;

  public final Provider<IxbeNiaSDK.Builder> ixbeniaProvider;

  public IxbeNiaModule_ProvidesIxbeNiaCookieFactory(IxbeNiaModule module,
      Provider<IxbeNiaSDK.Builder> ixbeniaProvider) {
    this.module = module;
    this.ixbeniaProvider = ixbeniaProvider;
  }

  @Override
  public String get() {
    // Because the binding is unscoped, a builder is requested and the module is called again for
    // every injection of this String.
    return providesIxbeNiaCookie(module, ixbeniaProvider.get());
  }

  public static IxbeNiaModule_ProvidesIxbeNiaCookieFactory create(IxbeNiaModule module,
      Provider<IxbeNiaSDK.Builder> ixbeniaProvider) {
    return new IxbeNiaModule_ProvidesIxbeNiaCookieFactory(module, ixbeniaProvider);
  }

  public static String providesIxbeNiaCookie(IxbeNiaModule instance,
      IxbeNiaSDK.Builder ixbenia) {
    // A null string from the module throws a NullPointerException, so injection sites never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesIxbeNiaCookie(ixbenia));
  }
}
