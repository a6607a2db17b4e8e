/*
 * Serves P2PConfirmReturnConformityNavigator objects to Dagger through a dependency-free Factory.
 * create() exposes one shared factory, and get() delegates to the static newInstance(), which
 * calls the no-argument constructor.
 */
package fr.ixvator.navigation.p2pbuyerreturnform;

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
public final class P2PConfirmReturnConformityNavigator_Factory implements Factory<P2PConfirmReturnConformityNavigator> {
  @Override
  public P2PConfirmReturnConformityNavigator get() {
    // Builds a fresh navigator per call; nothing in this class caches the result, so identical
    // instances across injections would need scoping applied elsewhere.
    return newInstance();
  }

  public static P2PConfirmReturnConformityNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PConfirmReturnConformityNavigator newInstance() {
    return new P2PConfirmReturnConformityNavigator();
  }

  private static final class InstanceHolder {
    private static final P2PConfirmReturnConformityNavigator_Factory INSTANCE = new P2PConfirmReturnConformityNavigator_Factory();
  }
}
