/*
 * Supplies PracticalInfoViewInjector to Dagger: get fetches a TealiumTagger from the held provider
 * and passes it to newPracticalInfoViewInjector, which calls the constructor.
 */
package fr.ixvator.feature.dorbenex;

import dagger.internal.Factory;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class PracticalInfoViewInjector_Factory implements Factory<PracticalInfoViewInjector> {
  private final Provider<TealiumTagger> tealiumProvider;

  public PracticalInfoViewInjector_Factory(Provider<TealiumTagger> tealiumProvider) {
    this.tealiumProvider = tealiumProvider;
  }

  @Override
  public PracticalInfoViewInjector get() {
    return newPracticalInfoViewInjector(tealiumProvider.get());
  }

  public static PracticalInfoViewInjector_Factory create(
      Provider<TealiumTagger> tealiumProvider) {
    return new PracticalInfoViewInjector_Factory(tealiumProvider);
  }

  /**
   * Being static, it lets a caller that already holds a TealiumTagger build the injector without
   * any provider.
   */
  public static PracticalInfoViewInjector newPracticalInfoViewInjector(TealiumTagger tealium) {
    return new PracticalInfoViewInjector(tealium);
  }
}
