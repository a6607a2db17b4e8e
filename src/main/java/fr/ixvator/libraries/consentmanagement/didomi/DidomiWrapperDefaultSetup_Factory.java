/*
 * Provides DidomiWrapperDefaultSetup through a factory that keeps no state. get calls newInstance,
 * which runs the no-argument constructor, so each request yields a new object. create always
 * returns the same factory from InstanceHolder.
 */
package fr.ixvator.libraries.consentmanagement.didomi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DidomiWrapperDefaultSetup_Factory implements Factory<DidomiWrapperDefaultSetup> {
  @Override
  public DidomiWrapperDefaultSetup get() {
    return newInstance();
  }

  public static DidomiWrapperDefaultSetup_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DidomiWrapperDefaultSetup newInstance() {
    return new DidomiWrapperDefaultSetup();
  }

  /**
   * This holder class delays building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final DidomiWrapperDefaultSetup_Factory INSTANCE = new DidomiWrapperDefaultSetup_Factory();
  }
}
