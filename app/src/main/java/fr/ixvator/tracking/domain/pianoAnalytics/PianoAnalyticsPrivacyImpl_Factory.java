/*
 * Supplies PianoAnalyticsPrivacyImpl objects through a Dagger factory that holds no state: get()
 * builds a new object on every call, and create() returns one shared factory.
 */
package fr.ixvator.tracking.domain.pianoAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PianoAnalyticsPrivacyImpl_Factory implements Factory<PianoAnalyticsPrivacyImpl> {
  @Override
  public PianoAnalyticsPrivacyImpl get() {
    return newInstance();
  }

  public static PianoAnalyticsPrivacyImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PianoAnalyticsPrivacyImpl newInstance() {
    return new PianoAnalyticsPrivacyImpl();
  }

  public static final class InstanceHolder {
    /**
     * Set once, when InstanceHolder is first loaded, so create() can return the same factory
     * without locking.
     */
    public static final PianoAnalyticsPrivacyImpl_Factory INSTANCE = new PianoAnalyticsPrivacyImpl_Factory();
  }
}
