/*
 * Supplies P2PF2FMiraDexNavigator objects to Dagger through the Factory interface. The navigator
 * takes no constructor arguments, so the factory holds no state and one shared factory serves
 * every request.
 */
package fr.ixvator.features.p2pf2fsellerinformation;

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
public final class P2PF2FMiraDexNavigator_Factory implements Factory<P2PF2FMiraDexNavigator> {
  @Override
  public P2PF2FMiraDexNavigator get() {
    // Each call builds a fresh navigator, and nothing here caches the result.
    return newInstance();
  }

  public static P2PF2FMiraDexNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PF2FMiraDexNavigator newInstance() {
    return new P2PF2FMiraDexNavigator();
  }

  public static final class InstanceHolder {
    public static final P2PF2FMiraDexNavigator_Factory INSTANCE = new P2PF2FMiraDexNavigator_Factory();
  }
}
