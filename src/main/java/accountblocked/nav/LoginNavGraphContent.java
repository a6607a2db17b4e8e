/*
 * Supplies the composable body for three login navigation destinations, selected by switchIndex.
 * Index 0 renders the login-code screen backed by LoginCodeViewModel, 1 renders the biometric
 * enrollment section, and any other value renders the code validation content. Each branch casts
 * its four arguments to the composable scope, the back-stack entry, the composer and the change
 * flags. It then fills remembered slots so that arguments and callbacks are built once per entry
 * instead of on every recomposition. Branch 0 and the default branch read DallaNoArgs from the
 * entry's argument bundle and fail fast when it is missing. Every branch forwards the shared
 * onNavigate callback into its content.
 */
package accountblocked.nav;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import biometric.tracking.AuthScreen;
import app.ui4.BackHandlerEffect;
import biometric.BiometricEnrollmentComposableFactory;
import composeresources.ComposeResources;
import kotlin.Unit;
import app.carousel.Dimens;
import app.ui.lambdas3.LambdaDispatcher;
import factories.ViewModelFactory;
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentSection;
import fr.ixvator.features.dallano.args.DallaNoArgs;
import fr.ixvator.features.login.code.LoginCodeCallbackState;
import fr.ixvator.features.login.code.LoginCodeViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import app.deposit6.ActionInvoker;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.dallano.ValidateCodeComposables;
import app.dispatch10.MessageComposablesKt;
import app.navigation.handlers.ComposeDestinationLambda;
import app.navigation.handlers.NavigationHandler;
import navigation.BackStackEntry;
import navigation.NavController;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import scopes.ComposableScope;
import app.lanmetra.creation.ComposeHost;
import app.galnemex.SnackbarMessageSender;
import androidx.compose.ui.Modifier;
import viewmodelcompose.ViewModelStoreOwnerLocal;
import app.viewmodel4.EmptyCreationExtras;
import app.notificationpreferences.ui.TextComponent;

public final class LoginNavGraphContent implements Function4 {
    // Selects which destination body this lambda renders.
    public final int switchIndex;
    public final NavController navController;
    /**
     * Callback handed into each branch's content. Branch 0 also gives it to the snackbar sender.
     */
    public final Function1 onNavigate;
    /**
     * Supplies content factories: biometricNavigator for branch 1 and loginEntry for the default
     * branch. Branch 0 passes the whole root to its destination lambda.
     */
    public final LoginRoot viewModelHolder;

    /**
     * This constructor always sets switchIndex to 0, so it only ever yields the login-code branch.
     */
    public LoginNavGraphContent(NavController navController, LoginRoot loginRoot, Function1 onNavigate) {
        this.switchIndex = 0;
        this.navController = navController;
        this.viewModelHolder = loginRoot;
        this.onNavigate = onNavigate;
    }

    /**
     * Lets the caller pick the branch. Any value other than 0 or 1 falls through to the code
     * validation content.
     */
    public LoginNavGraphContent(LoginRoot loginRoot, Function1 onNavigate, NavController navController, int switchIndex) {
        this.switchIndex = switchIndex;
        this.viewModelHolder = loginRoot;
        this.onNavigate = onNavigate;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        Function1 function1 = this.onNavigate;
        LoginRoot loginRoot = this.viewModelHolder;
        switch (this.switchIndex) {
            case 0:
                ComposableScope composable = (ComposableScope) obj;
                BackStackEntry entry = (BackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                androidx.fragment.app.p_2.r((Integer) obj4, composable, "$this$composable", entry, "entry");
                // Resources are resolved from the composition here because the snackbar sender
                // remembered below captures them.
                Resources resources = ComposeResources.getResources(composer);
                ComposerImpl composerImplV = (ComposerImpl) composer;
                // Compose matches remembered values to slots by position, so the rememberedValue
                // calls in this branch must run in the same order on every composition. Adding or
                // removing one shifts every later slot.
                Object objH0 = composerImplV.rememberedValue();
                Object composerEmptyMarker = Composer.Companion.getEmpty();
                // On first composition only, the entry's bundle is fetched and cached. A null
                // bundle throws IllegalArgumentException before anything is drawn, and later
                // recompositions reuse the cached bundle without re-reading the entry.
                if (objH0 == composerEmptyMarker) {
                    objH0 = entry.arguments.get();
                    if (objH0 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    composerImplV.updateRememberedValue(objH0);
                }
                Bundle bundle = (Bundle) objH0;
                Object objH02 = composerImplV.rememberedValue();
                if (objH02 == composerEmptyMarker) {
                    // Looks up the parcelable stored under "arguments:dallaNoArgs" as a
                    // DallaNoArgs. A missing value throws IllegalStateException, and a found value
                    // is cached so the lookup runs once per entry.
                    Parcelable parcelableOrNull = (Parcelable) MessageComposablesKt.getParcelableOrNull(bundle, DallaNoArgs.class, "arguments:dallaNoArgs");
                    if (parcelableOrNull == null) {
                        throw new IllegalStateException("arguments:dallaNoArgs parcelable value is required but not present in the bundle.");
                    }
                    objH02 = (DallaNoArgs) parcelableOrNull;
                    composerImplV.updateRememberedValue(objH02);
                }
                DallaNoArgs args = (DallaNoArgs) objH02;
                // Two nested replace groups bracket the view model lookup. Each startReplaceGroup
                // needs its endReplaceGroup below, or the composer's group structure becomes
                // unbalanced.
                composerImplV.startReplaceGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = ViewModelStoreOwnerLocal.getCurrent(composerImplV);
                // Without a store owner there is nowhere to keep the view model, so the branch
                // throws instead of continuing.
                if (viewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelFactory viewModelFactoryP = TextComponent.createViewModelFactory(viewModelStoreOwner, composerImplV);
                composerImplV.startReplaceGroup(1729797275);
                // An owner that provides a default factory also supplies its creation extras. Any
                // other owner gets the empty extras.
                CreationExtras defaultViewModelCreationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.empty;
                // Obtains the LoginCodeViewModel through the owner, factory and extras gathered
                // above.
                ViewModel viewModel = TextComponent.viewModel(LoginCodeViewModel.class, viewModelStoreOwner, null, viewModelFactoryP, defaultViewModelCreationExtras, composerImplV);
                composerImplV.endReplaceGroup();
                composerImplV.endReplaceGroup();
                LoginCodeViewModel loginCodeViewModel = (LoginCodeViewModel) viewModel;
                MutableState mutableStateB = androidx.compose.runtime.f_2.b(loginCodeViewModel.state, composerImplV, 0);
                Object objH03 = composerImplV.rememberedValue();
                if (objH03 == composerEmptyMarker) {
                    // Remembered without a key, so this handler (selector 23) keeps the
                    // navController captured on first composition even if a new controller is
                    // passed later.
                    objH03 = new NavigationHandler(navController, 23);
                    composerImplV.updateRememberedValue(objH03);
                }
                Function1 function12 = (Function1) objH03;
                Object objH04 = composerImplV.rememberedValue();
                if (objH04 == composerEmptyMarker) {
                    // The snackbar sender (selector 13) captures onNavigate and the resources and,
                    // like the handler above, is built on first composition only.
                    objH04 = new SnackbarMessageSender(function1, resources, 13);
                    composerImplV.updateRememberedValue(objH04);
                }
                Function1 function13 = (Function1) objH04;
                // The current event becomes the key of the launched effect below. Each new event
                // value cancels the running LoginCodeCallbackEffect and starts a fresh one.
                LoginCodeCallbackState.Event event = ((LoginCodeCallbackState) mutableStateB.getValue()).event;
                // The effect lambda is rebuilt when the observed state object, the controller or
                // the view model instance changes. The non-short-circuit OR makes sure all three
                // changed checks are recorded.
                boolean zG = composerImplV.changed(mutableStateB) | composerImplV.changedInstance(navController) | composerImplV.changedInstance(loginCodeViewModel);
                Object objH05 = composerImplV.rememberedValue();
                if (zG || objH05 == composerEmptyMarker) {
                    objH05 = new LoginCodeCallbackEffect(function13, navController, loginCodeViewModel, mutableStateB, null);
                    composerImplV.updateRememberedValue(objH05);
                }
                Function2 function2 = (Function2) objH05;
                Updater.launchedEffect(composerImplV, function2, event);
                // Passes the isLoading flag and a destination lambda remembered under key
                // -1275098874 to the helper. That lambda is built from loginRoot, args, onNavigate
                // and the navigation handler with selector 25.
                androidx.compose.animation.a_2.b(((LoginCodeCallbackState) mutableStateB.getValue()).isLoading, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1275098874, true, new ComposeDestinationLambda(loginRoot, args, function1, function12, 25), composerImplV, 54), composerImplV, 1572864, 62);
                break;
            case 1:
                ComposableScope composable2 = (ComposableScope) obj;
                BackStackEntry entry2 = (BackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                androidx.fragment.app.p_2.r((Integer) obj4, composable2, "$this$composable", entry2, "entry");
                ComposerImpl composerImplV2 = (ComposerImpl) composer2;
                Object objH06 = composerImplV2.rememberedValue();
                // This branch keeps its own slot order, which is separate from branch 0, because
                // each switchIndex instance composes only one branch.
                Object composerEmptyMarker2 = Composer.Companion.getEmpty();
                if (objH06 == composerEmptyMarker2) {
                    // Dispatcher with selector 8 that captures the controller and this entry. It
                    // is remembered once and shared by the back handler and the enrollment
                    // section.
                    objH06 = new LambdaDispatcher(8, navController, entry2);
                    composerImplV2.updateRememberedValue(objH06);
                }
                Function1 function14 = (Function1) objH06;
                Object objH07 = composerImplV2.rememberedValue();
                if (objH07 == composerEmptyMarker2) {
                    // Wraps that dispatcher in a Function0 so it can be registered as the back
                    // action, and remembers it for the entry's lifetime.
                    objH07 = new ActionInvoker(function14, 15);
                    composerImplV2.updateRememberedValue(objH07);
                }
                // Registers the remembered action as this destination's back handler on each
                // composition of the branch.
                BackHandlerEffect.register(54, 0, composerImplV2, (Function0) objH07, true);
                // The root's biometric factory is cast to BiometricEnrollmentSection, so any other
                // implementation fails here with ClassCastException. Its content is built for
                // AuthScreen.Login with onNavigate and the dispatcher.
                BiometricEnrollmentComposableFactory biometricEnrollmentComposableFactory = loginRoot.biometricNavigator;
                AuthScreen authScreen = AuthScreen.Login;
                Modifier modifierG = androidx.compose.foundation.layout.d_2.g(Modifier.Companion, 16);
                ((BiometricEnrollmentSection) biometricEnrollmentComposableFactory).content(authScreen, modifierG, function1, function14).invoke(composerImplV2, 0);
                break;
            default:
                ComposableScope composable3 = (ComposableScope) obj;
                BackStackEntry entry3 = (BackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                androidx.fragment.app.p_2.r((Integer) obj4, composable3, "$this$composable", entry3, "entry");
                ComposerImpl composerImplV3 = (ComposerImpl) composer3;
                Object objH08 = composerImplV3.rememberedValue();
                Object composerEmptyMarker3 = Composer.Companion.getEmpty();
                // Unlike branch 0, the bundle and DallaNoArgs are resolved together into one
                // remembered slot. A missing bundle throws IllegalArgumentException, and missing
                // args throw IllegalStateException.
                if (objH08 == composerEmptyMarker3) {
                    Bundle bundle2 = entry3.arguments.get();
                    if (bundle2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Parcelable parcelableOrNull2 = (Parcelable) MessageComposablesKt.getParcelableOrNull(bundle2, DallaNoArgs.class, "arguments:dallaNoArgs");
                    if (parcelableOrNull2 == null) {
                        throw new IllegalStateException("arguments:dallaNoArgs parcelable value is required but not present in the bundle.");
                    }
                    objH08 = (DallaNoArgs) parcelableOrNull2;
                    composerImplV3.updateRememberedValue(objH08);
                }
                DallaNoArgs args2 = (DallaNoArgs) objH08;
                ValidateCodeComposables validateCodeComposables = loginRoot.loginEntry;
                // This handler (selector 22) is keyed on the controller instance, so a different
                // NavController rebuilds it.
                boolean zI = composerImplV3.changedInstance(navController);
                Object objH09 = composerImplV3.rememberedValue();
                if (zI || objH09 == composerEmptyMarker3) {
                    objH09 = new NavigationHandler(navController, 22);
                    composerImplV3.updateRememberedValue(objH09);
                }
                Function1 function15 = (Function1) objH09;
                // The modifier chain ends in a vertical scroll whose scroll state is remembered,
                // so the scroll position survives recompositions.
                Modifier modifier = ComposeHost.verticalScroll(androidx.compose.foundation.layout.e_2.c(androidx.compose.foundation.layout.d_2.i(Dimens.horizontalPadding, 0.0f, 2, Modifier.Companion), 1.0f), ComposeHost.rememberScrollState(composerImplV3), 14);
                // The factory returns a composable that is invoked right away with flags 0, so it
                // renders inside this destination's group.
                validateCodeComposables.validateCodeContent(args2, function1, function15, modifier).invoke(composerImplV3, 0);
                break;
        }
        return unit;
    }
}
