/*
 * Supplies TinFormatValidator objects to Dagger with no dependencies: create() returns one shared
 * factory, and each get() goes through newInstance() to build a new validator.
 */
package com.fenlelia.libraries.dac7.form;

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
public final class TinFormatValidator_Factory implements Factory<TinFormatValidator> {
  @Override
  public TinFormatValidator get() {
    return newInstance();
  }

  public static TinFormatValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TinFormatValidator newInstance() {
    return new TinFormatValidator();
  }

  // The holder class defers creating the shared factory until create() first reads INSTANCE.
  public static final class InstanceHolder {
    public static final TinFormatValidator_Factory INSTANCE = new TinFormatValidator_Factory();
  }
}
