/*
 * Gives Dagger a QualadexNavigator per get() call, from one shared factory returned by create().
 */
package fr.ixvator.features.vehicleavailability;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QualadexNavigator_Factory implements Factory<QualadexNavigator> {
  @Override
  public QualadexNavigator get() {
    return newInstance();
  }

  public static QualadexNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QualadexNavigator newInstance() {
    return new QualadexNavigator();
  }

  /**
   * The holder class defers building the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final QualadexNavigator_Factory INSTANCE = new QualadexNavigator_Factory();
  }
}
