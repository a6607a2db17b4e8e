/*
 * Produces AdjustConsentListener objects by asking its Provider for an AdjustManager at each get
 * and passing it to the listener constructor via newInstance.
 */
package fr.ixvator.libraries.consentmanagementlisteners.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.adjust.AdjustManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdjustConsentListener_Factory implements Factory<AdjustConsentListener> {
  // Held as a Provider rather than an instance, so constructing this factory does not create an
  // AdjustManager.
  private final Provider<AdjustManager> adjustManagerProvider;

  public AdjustConsentListener_Factory(Provider<AdjustManager> adjustManagerProvider) {
    this.adjustManagerProvider = adjustManagerProvider;
  }

  @Override
  public AdjustConsentListener get() {
    // Every call resolves the manager again and builds a separate listener.
    return newInstance(adjustManagerProvider.get());
  }

  public static AdjustConsentListener_Factory create(
      Provider<AdjustManager> adjustManagerProvider) {
    return new AdjustConsentListener_Factory(adjustManagerProvider);
  }

  // Static entry for building the listener from an AdjustManager already in hand.
  public static AdjustConsentListener newInstance(AdjustManager adjustManager) {
    return new AdjustConsentListener(adjustManager);
  }
}
