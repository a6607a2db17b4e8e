/*
 * Hands out the Gson instance declared by FormMultiMapModule. get() forwards to the static proxy,
 * which calls the module's provider method on every call and turns a null result into an
 * exception.
 */
package fr.ixvator.repositories.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FormMultiMapModule_ProvideFormMultiMapGsonFactory implements Factory<Gson> {
  private final FormMultiMapModule module;

  public FormMultiMapModule_ProvideFormMultiMapGsonFactory(FormMultiMapModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return proxyProvideFormMultiMapGson(module);
  }

  public static FormMultiMapModule_ProvideFormMultiMapGsonFactory create(
      FormMultiMapModule module) {
    return new FormMultiMapModule_ProvideFormMultiMapGsonFactory(module);
  }

  public static Gson proxyProvideFormMultiMapGson(FormMultiMapModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null.
    return Preconditions.checkNotNull(instance.provideFormMultiMapGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
