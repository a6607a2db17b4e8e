/*
 * Turns the result of the module's providesIxbeNiaClientKey() into a Dagger String binding. The
 * factory holds one IxbeNiaClientKey module instance, and each get() calls through the static
 * providesIxbeNiaClientKey(module).
 */
package com.fenlelia.libraries.ixbenia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the String bound under the IxbeNiaClientKey qualifier, so plain String injections do
 * not receive it.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.ixbenia.IxbeNiaClientKey")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IxbeNiaClientKey_ProvidesIxbeNiaClientKeyFactory implements Factory<String> {
  public final IxbeNiaClientKey module;

  public IxbeNiaClientKey_ProvidesIxbeNiaClientKeyFactory(IxbeNiaClientKey module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesIxbeNiaClientKey(module);
  }

  public static IxbeNiaClientKey_ProvidesIxbeNiaClientKeyFactory create(IxbeNiaClientKey module) {
    return new IxbeNiaClientKey_ProvidesIxbeNiaClientKeyFactory(module);
  }

  public static String providesIxbeNiaClientKey(IxbeNiaClientKey instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null key fails at injection time instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesIxbeNiaClientKey());
  }
}
