/*
 * Supplies MessagingActivationNavigator objects to Dagger through its no-argument constructor.
 * create() hands out a single shared factory, while get() delegates to newInstance() and so
 * returns a separate navigator on every call, since no field holds a previous one.
 */
package fr.ixvator.navigation.messagingactivation;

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
public final class MessagingActivationNavigator_Factory implements Factory<MessagingActivationNavigator> {
  @Override
  public MessagingActivationNavigator get() {
    return newInstance();
  }

  public static MessagingActivationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingActivationNavigator newInstance() {
    return new MessagingActivationNavigator();
  }

  // The JVM builds INSTANCE only when this holder is first touched by create(), and does so once,
  // so no locking is needed.
  private static final class InstanceHolder {
    private static final MessagingActivationNavigator_Factory INSTANCE = new MessagingActivationNavigator_Factory();
  }
}
