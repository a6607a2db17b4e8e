/*
 * Dagger factory for GetLibertyAdSlotImpl, which needs no dependencies, so one stateless factory
 * object serves every caller.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLibertyAdSlotImpl_Factory implements Factory<GetLibertyAdSlotImpl> {
  @Override
  public GetLibertyAdSlotImpl get() {
    return newInstance();
  }

  public static GetLibertyAdSlotImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetLibertyAdSlotImpl newInstance() {
    return new GetLibertyAdSlotImpl();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, and JVM
   * class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    public static final GetLibertyAdSlotImpl_Factory INSTANCE = new GetLibertyAdSlotImpl_Factory();
  }
}
