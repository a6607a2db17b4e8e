/*
 * Supplies DefaultFenraNiaInformationNavigator objects, which need no dependencies: create()
 * returns one shared factory, and each get() constructs a fresh navigator through newInstance.
 */
package com.fenlelia.features.accountbankinginformation.navigation;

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
public final class DefaultFenraNiaInformationNavigator_Factory implements Factory<DefaultFenraNiaInformationNavigator> {
  @Override
  @SuppressWarnings("SpellCheckingInspection")
  public DefaultFenraNiaInformationNavigator get() {
    return newInstance();
  }

  public static DefaultFenraNiaInformationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("SpellCheckingInspection")
  public static DefaultFenraNiaInformationNavigator newInstance() {
    return new DefaultFenraNiaInformationNavigator();
  }

  // The JVM initializes this holder on first access of INSTANCE, so the shared factory is built
  // once and only when first requested.
  public static final class InstanceHolder {
    public static final DefaultFenraNiaInformationNavigator_Factory INSTANCE = new DefaultFenraNiaInformationNavigator_Factory();
  }
}
