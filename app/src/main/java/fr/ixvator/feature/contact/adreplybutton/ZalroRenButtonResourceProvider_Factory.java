/*
 * Supplies ZalroRenButtonResourceProvider objects for injection; the product's constructor takes
 * no arguments, so the factory keeps no state and one static instance answers every create call.
 */
package fr.ixvator.feature.contact.adreplybutton;

import dagger.internal.Factory;

public final class ZalroRenButtonResourceProvider_Factory implements Factory<ZalroRenButtonResourceProvider> {
  private static final ZalroRenButtonResourceProvider_Factory INSTANCE = new ZalroRenButtonResourceProvider_Factory();

  @Override
  public ZalroRenButtonResourceProvider get() {
    // Each get still returns a new ZalroRenButtonResourceProvider; only the factory is shared.
    return newZalroRenButtonResourceProvider();
  }

  public static ZalroRenButtonResourceProvider_Factory create() {
    return INSTANCE;
  }

  /**
   * Constructs one directly, without going through the factory.
   */
  public static ZalroRenButtonResourceProvider newZalroRenButtonResourceProvider() {
    return new ZalroRenButtonResourceProvider();
  }
}
