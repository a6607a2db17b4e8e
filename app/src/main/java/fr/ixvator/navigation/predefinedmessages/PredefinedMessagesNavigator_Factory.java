/*
 * Supplies PredefinedMessagesNavigator objects to Dagger through its no-argument constructor. A
 * single factory is reached through create(), and each get() call delegates to newInstance(),
 * which builds a fresh navigator, so the factory keeps no navigator between calls.
 */
package fr.ixvator.navigation.predefinedmessages;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PredefinedMessagesNavigator_Factory implements Factory<PredefinedMessagesNavigator> {
  @Override
  public PredefinedMessagesNavigator get() {
    return newInstance();
  }

  public static PredefinedMessagesNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PredefinedMessagesNavigator newInstance() {
    return new PredefinedMessagesNavigator();
  }

  // Loading this nested class on the first create() call builds INSTANCE once; later calls reuse
  // it without synchronizing.
  private static final class InstanceHolder {
    private static final PredefinedMessagesNavigator_Factory INSTANCE = new PredefinedMessagesNavigator_Factory();
  }
}
