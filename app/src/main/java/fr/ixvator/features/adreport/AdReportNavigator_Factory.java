/*
 * Supplies AdReportNavigator instances through Dagger's Factory interface. The navigator takes no
 * dependencies, so one shared factory object serves every caller, while get() still builds a new
 * navigator on each call.
 */
package fr.ixvator.features.adreport;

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
public final class AdReportNavigator_Factory implements Factory<AdReportNavigator> {
  @Override
  public AdReportNavigator get() {
    return newInstance();
  }

  public static AdReportNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdReportNavigator newInstance() {
    return new AdReportNavigator();
  }

  // Holds the single factory instance; the nested class delays creating it until create() first
  // reads INSTANCE.
  public static final class InstanceHolder {
    public static final AdReportNavigator_Factory INSTANCE = new AdReportNavigator_Factory();
  }
}
