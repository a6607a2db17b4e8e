/*
 * Supplies SecureStateGenerator objects: get pulls a SecureRandom from the injected provider and
 * passes it to newInstance, which constructs a new generator on each call.
 */
package fr.ixvator.connect.internal.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.security.SecureRandom;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureStateGenerator_Factory implements Factory<SecureStateGenerator> {
  public final Provider<SecureRandom> secureRandomProvider;

  public SecureStateGenerator_Factory(Provider<SecureRandom> secureRandomProvider) {
    this.secureRandomProvider = secureRandomProvider;
  }

  @Override
  public SecureStateGenerator get() {
    // The provider is asked on every get, so whether generators share one SecureRandom depends on
    // how that provider is bound.
    return newInstance(secureRandomProvider.get());
  }

  public static SecureStateGenerator_Factory create(Provider<SecureRandom> secureRandomProvider) {
    return new SecureStateGenerator_Factory(secureRandomProvider);
  }

  /**
   * Can be called directly with any SecureRandom, without going through a provider.
   */
  public static SecureStateGenerator newInstance(SecureRandom secureRandom) {
    return new SecureStateGenerator(secureRandom);
  }
}
