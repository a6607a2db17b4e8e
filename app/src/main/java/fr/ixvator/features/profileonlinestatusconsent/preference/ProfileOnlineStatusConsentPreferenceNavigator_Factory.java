/*
 * Supplies ProfileOnlineStatusConsentPreferenceNavigator instances through one shared factory
 * object that holds no state. create hands back that shared object. Each get call builds a fresh
 * navigator via newInstance, which uses the no-argument constructor.
 */
package fr.ixvator.features.profileonlinestatusconsent.preference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileOnlineStatusConsentPreferenceNavigator_Factory implements Factory<ProfileOnlineStatusConsentPreferenceNavigator> {
  @Override
  public ProfileOnlineStatusConsentPreferenceNavigator get() {
    return newInstance();
  }

  public static ProfileOnlineStatusConsentPreferenceNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileOnlineStatusConsentPreferenceNavigator newInstance() {
    return new ProfileOnlineStatusConsentPreferenceNavigator();
  }

  /**
   * Holds the single factory, built when InstanceHolder is first loaded, so create never allocates
   * a new one.
   */
  public static final class InstanceHolder {
    public static final ProfileOnlineStatusConsentPreferenceNavigator_Factory INSTANCE = new ProfileOnlineStatusConsentPreferenceNavigator_Factory();
  }
}
