/*
 * Gives Dagger Dac7Navigator objects through a factory with no dependencies. create() hands back
 * one shared factory, while get() and newInstance() construct a new Dac7Navigator on each call.
 */
package com.fenlelia.libraries.dac7.navigation;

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
public final class Dac7Navigator_Factory implements Factory<Dac7Navigator> {
  @Override
  public Dac7Navigator get() {
    return newInstance();
  }

  public static Dac7Navigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Dac7Navigator newInstance() {
    return new Dac7Navigator();
  }

  // This nested holder defers building the shared factory until create() first touches it.
  public static final class InstanceHolder {
    public static final Dac7Navigator_Factory INSTANCE = new Dac7Navigator_Factory();
  }
}
