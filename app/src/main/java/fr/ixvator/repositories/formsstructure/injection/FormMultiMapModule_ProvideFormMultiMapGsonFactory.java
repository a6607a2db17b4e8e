/*
 * Dagger-made factory that supplies a Gson by calling provideFormMultiMapGson on the held
 * FormMultiMapModule at every get. The static helper throws a NullPointerException if the module
 * returns null, and other generated code can call it directly without building a factory.
 */
package fr.ixvator.repositories.formsstructure.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormMultiMapModule_ProvideFormMultiMapGsonFactory implements Factory<Gson> {
  private final FormMultiMapModule module;

  public FormMultiMapModule_ProvideFormMultiMapGsonFactory(FormMultiMapModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideFormMultiMapGson(module);
  }

  public static FormMultiMapModule_ProvideFormMultiMapGsonFactory create(FormMultiMapModule module) {
    return new FormMultiMapModule_ProvideFormMultiMapGsonFactory(module);
  }

  public static Gson provideFormMultiMapGson(FormMultiMapModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFormMultiMapGson());
  }
}
