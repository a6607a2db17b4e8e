/*
 * Fills two fields of an EmailNotificationsFragment: injectMembers takes a ViewModelFactory for
 * EmailNotificationsViewModel and a Navigator from the stored providers and assigns each through
 * its own static method. The static methods also let callers set a single field with an object
 * they already hold.
 */
package fr.ixvator.notification.preferences.presentation.emails;

import dagger.MembersInjector;

import fr.ixvator.core.injection.viewmodel.ViewModelFactory;
import fr.ixvator.navigation.Navigator;

import javax.inject.Provider;

public final class EmailNotificationsFragment_MembersInjector implements MembersInjector<EmailNotificationsFragment> {
  private final Provider<ViewModelFactory<EmailNotificationsViewModel>> viewModelFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  public EmailNotificationsFragment_MembersInjector(
      Provider<ViewModelFactory<EmailNotificationsViewModel>> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<EmailNotificationsFragment> create(
      Provider<ViewModelFactory<EmailNotificationsViewModel>> viewModelFactoryProvider,
      Provider<Navigator> navigatorProvider) {
    return new EmailNotificationsFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);}

  @Override
  public void injectMembers(EmailNotificationsFragment instance) {
    // Each provider is called once per injectMembers call, so every injection takes fresh values
    // from them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectViewModelFactory(EmailNotificationsFragment instance,
      ViewModelFactory<EmailNotificationsViewModel> viewModelFactory) {
    // Direct assignment: the fragment's field cannot be private and stays null until injection has
    // run.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(EmailNotificationsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
