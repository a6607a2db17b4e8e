/*
 * Fills the injected navigator field of DynamicAdEditLauncherActivity. The component builds this
 * injector with a navigator provider through create. injectMembers then pulls a value from that
 * provider and hands it to the static setter, which writes the field on the given activity.
 */
package fr.ixvator.features.obvenex.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.obvenex.ObveNexNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DynamicAdEditLauncherActivity_MembersInjector implements MembersInjector<DynamicAdEditLauncherActivity> {
  // Each injectMembers call asks this provider again, so whether activities share one navigator is
  // decided by whoever built the provider, not here.
  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public DynamicAdEditLauncherActivity_MembersInjector(
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
  }

  public static MembersInjector<DynamicAdEditLauncherActivity> create(
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    return new DynamicAdEditLauncherActivity_MembersInjector(obveNexNavigatorProvider);
  }

  @Override
  public void injectMembers(DynamicAdEditLauncherActivity instance) {
    injectObveNexNavigator(instance, obveNexNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.obvenex.ui.DynamicAdEditLauncherActivity.obveNexNavigator")
  public static void injectObveNexNavigator(
      DynamicAdEditLauncherActivity instance,
      ObveNexNavigator obveNexNavigator) {
    // Assigns the field directly from outside the activity class, so that field must stay
    // non-private; the annotation above records its full name.
    instance.obveNexNavigator = obveNexNavigator;
  }
}
