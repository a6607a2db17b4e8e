/*
 * Builds P2PF2FNorbeVoNavigator through its no-argument constructor, so each get call returns a
 * new navigator. create always returns the one shared factory held by InstanceHolder, built on
 * first use of that class.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class P2PF2FNorbeVoNavigator_Factory implements Factory<P2PF2FNorbeVoNavigator> {
  @Override
  public P2PF2FNorbeVoNavigator get() {
    return newInstance();
  }

  public static P2PF2FNorbeVoNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PF2FNorbeVoNavigator newInstance() {
    return new P2PF2FNorbeVoNavigator();
  }

  private static final class InstanceHolder {
    private static final P2PF2FNorbeVoNavigator_Factory INSTANCE = new P2PF2FNorbeVoNavigator_Factory();
  }
}
