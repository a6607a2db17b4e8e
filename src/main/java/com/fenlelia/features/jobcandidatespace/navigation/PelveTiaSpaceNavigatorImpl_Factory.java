/*
 * Supplies PelveTiaSpaceNavigatorImpl objects to Dagger; the navigator takes no dependencies, so
 * the factory holds no state.
 */
package com.fenlelia.features.jobcandidatespace.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelveTiaSpaceNavigatorImpl_Factory implements Factory<PelveTiaSpaceNavigatorImpl> {
  @Override
  public PelveTiaSpaceNavigatorImpl get() {
    return newInstance();
  }

  // Returns one shared factory kept in InstanceHolder; that nested class is initialised on first
  // access, so the instance is created once.
  public static PelveTiaSpaceNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call builds a new navigator, so sharing the factory does not share navigators.
  public static PelveTiaSpaceNavigatorImpl newInstance() {
    return new PelveTiaSpaceNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final PelveTiaSpaceNavigatorImpl_Factory INSTANCE = new PelveTiaSpaceNavigatorImpl_Factory();
  }
}
