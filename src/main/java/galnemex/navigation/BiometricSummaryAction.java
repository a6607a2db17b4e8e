/*
 * Two-argument callback that takes a Boolean connection flag and BiometricEnrollmentArgs, runs
 * onConfirm, then navigates the held NavController to the "Summary" destination with both values
 * in a Bundle. Variant only picks the number given to NavOptionsConfig: 7 for 0, 17 for 1 and 24
 * for anything else.
 */
package galnemex.navigation;

import android.os.Bundle;

import biometric.BiometricEnrollmentArgs;

import app.config5.BundleFactory;

import core.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nav.NavController;
import nav.NavOptions;

import navconfig.NavOptionsConfig;

import navextensions.NavigationExtensions;

import navoptions.NavOptionsBuilders;

public final class BiometricSummaryAction implements Function2 {
    /** Selects which nav options configuration is used. */
    public final int variant;
    public final Function0 onConfirm;
    public final NavController navController;

    public BiometricSummaryAction(Function0 onConfirm, NavController navController, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = variant;
        Boolean isConnected = (Boolean) obj;
        // Unboxing throws NullPointerException for a null first argument, before onConfirm or
        // navigation runs.
        isConnected.booleanValue();
        BiometricEnrollmentArgs biometricArgs = (BiometricEnrollmentArgs) obj2;
        switch (kind) {
            case 0:
                {
                    // onConfirm runs before the Bundle is built, so if it throws, no navigation
                    // happens.
                    onConfirm.invoke();
                    // Keys are fixed strings: the flag is stored boxed as passed, and the args
                    // object goes under its own key.
                    Bundle bundle = BundleFactory.bundleOf(new Pair("isConnected", isConnected),
                            new Pair("biometric_enrollment_args", biometricArgs));
                    NavOptions navOptions = NavOptionsBuilders.navOptions(new NavOptionsConfig(7));
                    // Navigates by the route name "Summary" with the bundle and this variant's
                    // options.
                    NavigationExtensions.navigate(navController, "Summary", bundle, navOptions);
                    break;
                }
            case 1:
                {
                    onConfirm.invoke();
                    Bundle bundle = BundleFactory.bundleOf(new Pair("isConnected", isConnected),
                            new Pair("biometric_enrollment_args", biometricArgs));
                    NavOptions navOptions = NavOptionsBuilders.navOptions(new NavOptionsConfig(17));
                    NavigationExtensions.navigate(navController, "Summary", bundle, navOptions);
                    break;
                }
            default:
                {
                    onConfirm.invoke();
                    Bundle bundle = BundleFactory.bundleOf(new Pair("isConnected", isConnected),
                            new Pair("biometric_enrollment_args", biometricArgs));
                    NavOptions navOptions = NavOptionsBuilders.navOptions(new NavOptionsConfig(24));
                    NavigationExtensions.navigate(navController, "Summary", bundle, navOptions);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
