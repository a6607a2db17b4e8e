/*
 * Provides WireCommitmentNavigator to Dagger through Factory. create hands out one shared factory
 * that InstanceHolder builds lazily, and each get or newInstance call returns a new navigator from
 * its no-argument constructor.
 */
package fr.ixvator.features.ralrono;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WireCommitmentNavigator_Factory implements Factory<WireCommitmentNavigator> {
  @Override
  public WireCommitmentNavigator get() {
    return newInstance();
  }

  public static WireCommitmentNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WireCommitmentNavigator newInstance() {
    return new WireCommitmentNavigator();
  }

  private static final class InstanceHolder {
    private static final WireCommitmentNavigator_Factory INSTANCE = new WireCommitmentNavigator_Factory();
  }
}
