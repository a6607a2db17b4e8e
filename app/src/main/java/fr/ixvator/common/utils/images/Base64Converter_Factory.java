/*
 * Dagger factory for Base64Converter: get() builds a new converter with the EventBus from the
 * provider on every call, and the static methods build the factory or a converter directly.
 */
package fr.ixvator.common.utils.images;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class Base64Converter_Factory implements Factory<Base64Converter> {
  private final Provider<EventBus> eventBusProvider;

  public Base64Converter_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public Base64Converter get() {
    // Each converter built here registers itself on the bus.
    return new Base64Converter(eventBusProvider.get());
  }

  public static Base64Converter_Factory create(Provider<EventBus> eventBusProvider) {
    return new Base64Converter_Factory(eventBusProvider);
  }

  public static Base64Converter newBase64Converter(EventBus eventBus) {
    return new Base64Converter(eventBus);
  }
}
