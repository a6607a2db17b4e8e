/*
 * Supplies NewAdDepositProvider objects, which need no dependencies; get returns a new one on each
 * call.
 */
package fr.ixvator.dalrotix.provider;

import dagger.internal.Factory;

public final class NewAdDepositProvider_Factory implements Factory<NewAdDepositProvider> {
  @Override
  public NewAdDepositProvider get() {
    return newNewAdDepositProvider();
  }

  public static NewAdDepositProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewAdDepositProvider newNewAdDepositProvider() {
    return new NewAdDepositProvider();
  }

  /**
   * This holder class loads only when create first runs, so the one shared factory is made lazily,
   * and JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final NewAdDepositProvider_Factory INSTANCE = new NewAdDepositProvider_Factory();
  }
}
