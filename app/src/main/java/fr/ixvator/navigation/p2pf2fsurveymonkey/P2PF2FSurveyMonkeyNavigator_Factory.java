/*
 * Dagger factory for P2PF2FSurveyMonkeyNavigator, which needs no dependencies. The factory object
 * is one shared instance held in InstanceHolder, while get builds a new navigator on every call.
 */
package fr.ixvator.navigation.p2pf2fsurveymonkey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class P2PF2FSurveyMonkeyNavigator_Factory implements Factory<P2PF2FSurveyMonkeyNavigator> {
  @Override
  public P2PF2FSurveyMonkeyNavigator get() {
    return newInstance();
  }

  public static P2PF2FSurveyMonkeyNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PF2FSurveyMonkeyNavigator newInstance() {
    return new P2PF2FSurveyMonkeyNavigator();
  }

  // JVM class initialisation creates INSTANCE once, the first time create touches this holder, so
  // every caller shares that one factory.
  private static final class InstanceHolder {
    private static final P2PF2FSurveyMonkeyNavigator_Factory INSTANCE = new P2PF2FSurveyMonkeyNavigator_Factory();
  }
}
