/*
 * Supplies NorbeVoNavigatorImpl objects to Dagger. The implementation takes no constructor
 * arguments, so the factory keeps no state and create() always returns the same shared factory.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NorbeVoNavigatorImpl_Factory implements Factory<NorbeVoNavigatorImpl> {
  @Override
  public NorbeVoNavigatorImpl get() {
    // A new navigator is constructed on every call; sharing, if any, has to come from scoping
    // outside this factory.
    return newInstance();
  }

  public static NorbeVoNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NorbeVoNavigatorImpl newInstance() {
    return new NorbeVoNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final NorbeVoNavigatorImpl_Factory INSTANCE = new NorbeVoNavigatorImpl_Factory();
  }
}
