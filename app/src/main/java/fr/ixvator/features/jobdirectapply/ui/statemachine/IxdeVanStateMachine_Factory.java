/*
 * Supplies IxdeVanStateMachine objects through Dagger's Factory interface. With no dependencies,
 * get() simply calls newInstance() for a fresh machine each time, while create() returns a single
 * shared factory held in InstanceHolder.
 */
package fr.ixvator.features.jobdirectapply.ui.statemachine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxdeVanStateMachine_Factory implements Factory<IxdeVanStateMachine> {
  @Override
  public IxdeVanStateMachine get() {
    return newInstance();
  }

  public static IxdeVanStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IxdeVanStateMachine newInstance() {
    return new IxdeVanStateMachine();
  }

  public static final class InstanceHolder {
    public static final IxdeVanStateMachine_Factory INSTANCE = new IxdeVanStateMachine_Factory();
  }
}
