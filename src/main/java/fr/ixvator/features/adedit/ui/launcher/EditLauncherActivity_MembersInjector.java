/*
 * Sets the obveNexNavigator field on an EditLauncherActivity that already exists. injectMembers
 * takes one ObveNexNavigator from the stored provider and passes it to the static
 * injectObveNexNavigator, which assigns the field directly.
 */
package fr.ixvator.features.adedit.ui.launcher;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.obvenex.ObveNexNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EditLauncherActivity_MembersInjector implements MembersInjector<EditLauncherActivity> {
  public final Provider<ObveNexNavigator> obveNexNavigatorProvider;

  public EditLauncherActivity_MembersInjector(
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    this.obveNexNavigatorProvider = obveNexNavigatorProvider;
  }

  public static MembersInjector<EditLauncherActivity> create(
      Provider<ObveNexNavigator> obveNexNavigatorProvider) {
    return new EditLauncherActivity_MembersInjector(obveNexNavigatorProvider);
  }

  /**
   * Fetches from the provider on every call. Injecting the same activity twice can therefore
   * replace the navigator with another instance, depending on the provider's scope.
   */
  @Override
  public void injectMembers(EditLauncherActivity instance) {
    injectObveNexNavigator(instance, obveNexNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adedit.ui.launcher.EditLauncherActivity.obveNexNavigator")
  public static void injectObveNexNavigator(EditLauncherActivity instance,
      ObveNexNavigator obveNexNavigator) {
    instance.obveNexNavigator = obveNexNavigator;
  }
}
