/*
 * Connects UtilsModule.provideBase64Converter to Dagger as a Factory: get() takes the EventBus
 * from its provider and returns the converter the module builds. As that provider method carries
 * no scope, each get() yields a separate Base64Converter built around the bus the provider returns
 * at that call.
 */
package fr.ixvator.dagger.module;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import fr.ixvator.util.images.Base64Converter;

import javax.inject.Provider;

public final class UtilsModule_ProvideBase64ConverterFactory implements Factory<Base64Converter> {
  private final UtilsModule module;
  private final Provider<EventBus> eventBusProvider;

  public UtilsModule_ProvideBase64ConverterFactory(UtilsModule module, Provider<EventBus> eventBusProvider) {
    // The assert runs only with assertions enabled.
    assert module != null;
    this.module = module;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Base64Converter get() {
    Base64Converter provided = module.provideBase64Converter(eventBusProvider.get());
    // Guards against a null converter from the module by failing at once with a descriptive
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Base64Converter> create(UtilsModule module, Provider<EventBus> eventBusProvider) {
    return new UtilsModule_ProvideBase64ConverterFactory(module, eventBusProvider);
  }
}
