/*
 * Dagger members injector that fills four fields of an AccountCreationTypeSelectionActivity from
 * providers given at construction. injectMembers wraps the three navigator providers in
 * DoubleCheck.lazy, so each navigator is built only when the activity first reads its Lazy field,
 * while the brand configuration is resolved right away. Each field write sits in a public static
 * method so the same assignment can be made from elsewhere, which requires the target fields to be
 * at least package-visible rather than private.
 */
package fr.ixvator.features.accountcreationtypeselection;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.features.dallatra.DallaTraNavigator;
import fr.ixvator.features.galnemex.GalneMexNavigator;
import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AccountCreationTypeSelectionActivity_MembersInjector implements MembersInjector<AccountCreationTypeSelectionActivity> {
  // Held as a provider rather than an instance, so nothing is created when the injector is built;
  // injectMembers decides when to resolve it.
  public final Provider<LoginNavigator> loginNavigatorProvider;

  public final Provider<GalneMexNavigator> galneMexNavigatorProvider;

  public final Provider<DallaTraNavigator> dallaTraNavigatorProvider;

  // Unlike the navigator providers, this one is resolved eagerly in injectMembers, once per
  // injected activity.
  public final Provider<BrandConfigurationDefaults> brandConfigurationProvider;

  public AccountCreationTypeSelectionActivity_MembersInjector(
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<GalneMexNavigator> galneMexNavigatorProvider,
      Provider<DallaTraNavigator> dallaTraNavigatorProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.galneMexNavigatorProvider = galneMexNavigatorProvider;
    this.dallaTraNavigatorProvider = dallaTraNavigatorProvider;
    this.brandConfigurationProvider = brandConfigurationProvider;
  }

  public static MembersInjector<AccountCreationTypeSelectionActivity> create(
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<GalneMexNavigator> galneMexNavigatorProvider,
      Provider<DallaTraNavigator> dallaTraNavigatorProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationProvider) {
    return new AccountCreationTypeSelectionActivity_MembersInjector(loginNavigatorProvider, galneMexNavigatorProvider, dallaTraNavigatorProvider, brandConfigurationProvider);
  }

  @Override
  public void injectMembers(AccountCreationTypeSelectionActivity instance) {
    // Wrapping in DoubleCheck.lazy defers creating the navigator until the activity first calls
    // get on the field, and that Lazy returns the same navigator on later calls.
    injectLoginNavigator(instance, DoubleCheck.lazy(loginNavigatorProvider));
    injectGalneMexNavigator(instance, DoubleCheck.lazy(galneMexNavigatorProvider));
    injectDallaTraNavigator(instance, DoubleCheck.lazy(dallaTraNavigatorProvider));
    // Called directly, so the brand configuration is obtained during injection, and a failure in
    // its provider surfaces here rather than on first use.
    injectBrandConfiguration(instance, brandConfigurationProvider.get());
  }

  // Stores the Lazy itself rather than its value, so the activity must call get to obtain the
  // navigator.
  @InjectedFieldSignature("fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity.loginNavigator")
  public static void injectLoginNavigator(AccountCreationTypeSelectionActivity instance,
      Lazy<LoginNavigator> loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity.galneMexNavigator")
  public static void injectGalneMexNavigator(
      AccountCreationTypeSelectionActivity instance,
      Lazy<GalneMexNavigator> galneMexNavigator) {
    instance.galneMexNavigator = galneMexNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity.dallaTraNavigator")
  public static void injectDallaTraNavigator(
      AccountCreationTypeSelectionActivity instance,
      Lazy<DallaTraNavigator> dallaTraNavigator) {
    instance.dallaTraNavigator = dallaTraNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.accountcreationtypeselection.AccountCreationTypeSelectionActivity.brandConfiguration")
  public static void injectBrandConfiguration(AccountCreationTypeSelectionActivity instance,
      BrandConfigurationDefaults brandConfiguration) {
    instance.brandConfiguration = brandConfiguration;
  }
}
