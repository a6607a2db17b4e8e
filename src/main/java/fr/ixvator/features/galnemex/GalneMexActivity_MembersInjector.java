/*
 * Fills the injectable fields of a GalneMexActivity from four providers. injectMembers wraps the
 * login, personal-data-treatment and home navigator providers in DoubleCheck lazies, so each
 * navigator is built only on its first get() and then cached by that Lazy. The nav host
 * controller, by contrast, is resolved at once and assigned directly. Each static inject method
 * writes a single field and can be called on its own, which is why they take the activity as an
 * argument.
 */
package fr.ixvator.features.galnemex;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.accountpartpersonaldatatreatment.RenriRaPersonalDataTreatmentNavigator;
import fr.ixvator.features.galnemex.controller.GalneMexNavHostController;
import fr.ixvator.features.home.HomeNavigator;
import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GalneMexActivity_MembersInjector implements MembersInjector<GalneMexActivity> {
    /**
     * Stored as a plain Provider, but injectMembers hands it to the activity only wrapped in a
     * Lazy.
     */
    public final Provider<LoginNavigator> loginNavigatorLazyProvider;

    public final Provider<RenriRaPersonalDataTreatmentNavigator> renriRaPersonalDataTreatmentNavigatorLazyProvider;

    public final Provider<HomeNavigator> homeNavigatorLazyProvider;

    public final Provider<GalneMexNavHostController> galneMexNavHostControllerProvider;

    public GalneMexActivity_MembersInjector(
            Provider<LoginNavigator> loginNavigatorLazyProvider,
            Provider<RenriRaPersonalDataTreatmentNavigator> renriRaPersonalDataTreatmentNavigatorLazyProvider,
            Provider<HomeNavigator> homeNavigatorLazyProvider,
            Provider<GalneMexNavHostController> galneMexNavHostControllerProvider) {
        this.loginNavigatorLazyProvider = loginNavigatorLazyProvider;
        this.renriRaPersonalDataTreatmentNavigatorLazyProvider = renriRaPersonalDataTreatmentNavigatorLazyProvider;
        this.homeNavigatorLazyProvider = homeNavigatorLazyProvider;
        this.galneMexNavHostControllerProvider = galneMexNavHostControllerProvider;
    }

    public static MembersInjector<GalneMexActivity> create(
            Provider<LoginNavigator> loginNavigatorLazyProvider,
            Provider<RenriRaPersonalDataTreatmentNavigator> renriRaPersonalDataTreatmentNavigatorLazyProvider,
            Provider<HomeNavigator> homeNavigatorLazyProvider,
            Provider<GalneMexNavHostController> galneMexNavHostControllerProvider) {
        return new GalneMexActivity_MembersInjector(loginNavigatorLazyProvider, renriRaPersonalDataTreatmentNavigatorLazyProvider, homeNavigatorLazyProvider, galneMexNavHostControllerProvider);
    }

    @Override
    public void injectMembers(GalneMexActivity instance) {
        // A new DoubleCheck wrapper is made on every injectMembers call, so injecting the same
        // activity twice replaces its Lazy fields and drops any navigator already cached.
        injectLoginNavigatorLazy(instance, DoubleCheck.lazy(loginNavigatorLazyProvider));
        injectRenriRaPersonalDataTreatmentNavigatorLazy(instance, DoubleCheck.lazy(renriRaPersonalDataTreatmentNavigatorLazyProvider));
        injectHomeNavigatorLazy(instance, DoubleCheck.lazy(homeNavigatorLazyProvider));
        // The controller is obtained immediately, so its provider runs during injection and any
        // failure surfaces before the activity uses its fields.
        injectGalneMexNavHostController(instance, galneMexNavHostControllerProvider.get());
    }

    /**
     * The signature annotation names the activity field this setter writes. The field is assigned
     * directly rather than through reflection, so it must be reachable from this package.
     */
    @InjectedFieldSignature("fr.ixvator.features.galnemex.GalneMexActivity.loginNavigatorLazy")
    public static void injectLoginNavigatorLazy(GalneMexActivity instance,
            Lazy<LoginNavigator> loginNavigatorLazy) {
        instance.loginNavigatorLazy = loginNavigatorLazy;
    }

    @InjectedFieldSignature("fr.ixvator.features.galnemex.GalneMexActivity.renriRaPersonalDataTreatmentNavigatorLazy")
    public static void injectRenriRaPersonalDataTreatmentNavigatorLazy(
            GalneMexActivity instance,
            Lazy<RenriRaPersonalDataTreatmentNavigator> renriRaPersonalDataTreatmentNavigatorLazy) {
        instance.renriRaPersonalDataTreatmentNavigatorLazy = renriRaPersonalDataTreatmentNavigatorLazy;
    }

    @InjectedFieldSignature("fr.ixvator.features.galnemex.GalneMexActivity.homeNavigatorLazy")
    public static void injectHomeNavigatorLazy(GalneMexActivity instance,
            Lazy<HomeNavigator> homeNavigatorLazy) {
        instance.homeNavigatorLazy = homeNavigatorLazy;
    }

    /**
     * Takes the resolved controller rather than a Lazy, matching the eager get() in injectMembers.
     */
    @InjectedFieldSignature("fr.ixvator.features.galnemex.GalneMexActivity.galneMexNavHostController")
    public static void injectGalneMexNavHostController(
            GalneMexActivity instance,
            GalneMexNavHostController galneMexNavHostController) {
        instance.galneMexNavHostController = galneMexNavHostController;
    }
}
