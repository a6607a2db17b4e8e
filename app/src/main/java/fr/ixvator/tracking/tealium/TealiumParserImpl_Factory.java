/*
 * Supplies TealiumParserImpl objects to Dagger, taking a Gson from its provider on every get()
 * call and passing it to the constructor. The static methods create the factory or a parser
 * directly.
 */
package fr.ixvator.tracking.tealium;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TealiumParserImpl_Factory implements Factory<TealiumParserImpl> {
  private final Provider<Gson> gsonProvider;

  public TealiumParserImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TealiumParserImpl get() {
    return newTealiumParserImpl(gsonProvider.get());
  }

  public static TealiumParserImpl_Factory create(Provider<Gson> gsonProvider) {
    return new TealiumParserImpl_Factory(gsonProvider);
  }

  public static TealiumParserImpl newTealiumParserImpl(Gson gson) {
    return new TealiumParserImpl(gson);
  }
}
