/*
 * Hands SolbeNiaNavigator objects to Dagger. get() and the static newInstance() both end in the
 * no-argument constructor, and create() always returns the same factory.
 */
package fr.ixvator.navigation.solbenia;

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
public final class SolbeNiaNavigator_Factory implements Factory<SolbeNiaNavigator> {
  @Override
  public SolbeNiaNavigator get() {
    return newInstance();
  }

  public static SolbeNiaNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static entry point that builds the navigator directly, without needing a factory object first.
  public static SolbeNiaNavigator newInstance() {
    return new SolbeNiaNavigator();
  }

  private static final class InstanceHolder {
    private static final SolbeNiaNavigator_Factory INSTANCE = new SolbeNiaNavigator_Factory();
  }
}
