/*
 * Implements a two-argument callback that renders one of several Compose screens, picked by the
 * integer variant fixed at construction. Each constructor stores up to twelve captured values in
 * the untyped slots first through twelfth. invoke is called with the composer as its first
 * argument and the boxed changed flags as its second, and casts those slots back to the types that
 * constructor received. Variants 0, 2, 3, 4, 5, 7 and 8 forward straight to a screen function,
 * variants 1 and 6 build and remember callbacks before calling their screen, and any other value
 * builds pickup-point map markers. A constructor and its case must agree slot by slot, because a
 * mismatch only shows up as a ClassCastException during composition.
 */
package app.feature.search;

import app.chat.SheetController;

import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.collections.immutable.StableList;

import app.compose.lambdas.ComposableBlock;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.Composer;
import app.compose.runtime.MutableComposeState;
import app.compose.runtime.MutableIntComposeState;
import app.compose.runtime.UiComposer;
import app.compose.runtime.UiComposerImpl;

import app.core.EmptyResult;

import app.coroutines.LaunchScope;

import app.functions.Callback0;
import app.functions.Callback1;
import app.functions.Callback2;
import kotlin.jvm.functions.Function3;
import app.functions.reflect.ComposeFunction0;

import app.graphics.DrawableBitmaps;

import app.ui.layout2.ListState;

import app.listing.content.ListingComposables;

import app.maps.MarkerIcon;

import app.navigation.NavigationController;

import app.order2.ActionEntry;
import orderdetails2.OrderDetailsScreenKt;

import app.pickup.map2.MapCameraGetter;
import app.pickup.map2.ZalmeRoKt;
import app.ui5.SwitchableComposeLambda;

import app.policy2.PolicyTag;
import app.policyselection.PoliciesSelectionHandler;
import meltarex.creation.PoliciesSelectionPort;

import app.search.SortOption;

import app.actions.ActionFunctionReference;

import app.scaffold.AdOptionsScaffold;

import app.search.chip.ComposeContentLambda;

import location.search.state.SearchLocationContentState;
import app.location.compose.SearchLocationScreensKt;

import app.snackbar.SnackbarState;
import renleren.shipmentconfirmation.ui.IndexedComposeLambda;

import app.booking.compose.StateResetFunction;
import app.ui.compose.StateSetterLambda;

import dashboard.obrarex.ui.FlagToggleAction;

import androidx.compose.ui.Modifier;

import app.ui4.AddressInputField;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.fenlelia.features.welrera.ui.WelreRaActivity;
import com.fenlelia.features.welrera.ui.WelreRaViewModel;
import com.fenlelia.libraries.policiesselection.PolicySelectionFactory;

import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionScreen;
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionState;
import fr.ixvator.features.galnemex.accountadministrator.AccountAdministratorContent;
import fr.ixvator.features.galnemex.accountadministrator.GalneMexAccountAdministratorState;
import fr.ixvator.features.zalrevik.model.ProfileInfo;
import fr.ixvator.features.zalrevik.ui.ProfileHeaderKt;
import fr.ixvator.features.zalrevik.ui.ProfileInfoState;
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel;
import fr.ixvator.features.zalrevik.ui.ZalreVikScreenKt;
import fr.ixvator.features.proorderdetails.ui.entities.OrderDetailsState;
import fr.ixvator.features.proorderdetails.ui.entities.OrderState;
import fr.ixvator.features.tortenia.ui.TorteNiaTabsScreenKt;
import fr.ixvator.features.tortenia.ui.TorteNiaTabsViewModel;
import fr.ixvator.features.search.SearchActivityResultContract;
import fr.ixvator.p2pcore.models.DeliveryAddress;
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Composable body shared by several screens; {@link #variant} selects which one is rendered
 * and how the captured values are read.
 */
public final class FeatureContentLambda implements Callback2 {
   /**
    * Selects the switch case in invoke. The typed constructors fix it to 1 or to 3 through 9, and
    * only the first constructor lets the caller choose it, which is how variants 0 and 2 are
    * reached.
    */
   public final int variant;
   /**
    * These slots are untyped and shared by all variants, and each constructor decides what lands
    * in each one. The same field holds a view model in one variant, a Context in another and a
    * callback in a third. The slot names do not follow parameter order.
    */
   public final Object first;
   public final Object seventh;
   public final Object third;
   public final Object eighth;
   public final Object tenth;
   public final Object second;
   public final Object ninth;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final Object twelfth;
   public final Object eleventh;

   /**
    * Stores the twelve values in declaration order with a caller-chosen variant. Cases 0 and 2
    * read them back in that order, with first cast to ProfileInfo or to ProfileInfoState, so first
    * must match what the chosen variant expects.
    */
   public FeatureContentLambda(Parcelable first, Callback0 second, Callback1 third, Callback0 fourth, Callback0 fifth, Callback0 sixth, Callback0 seventh, Callback1 eighth, Callback0 ninth, Callback1 tenth, Modifier eleventh, Callback0 twelfth, int flags, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
   }

   /**
    * Variant 4 stores each parameter in the slot of the same name. Case 4 hands the slots to
    * SearchLocationBody in exactly this parameter order, so reordering parameters here needs the
    * same change there.
    */
   public FeatureContentLambda(SearchLocationContentState first, SnackbarState seventh, Callback1 third, Callback1 eighth, Callback1 tenth, Callback0 second, Callback2 ninth, Callback0 fourth, Callback0 fifth, Callback0 sixth, Callback1 twelfth, ListState eleventh, int flags) {
      this.variant = 4;
      this.first = first;
      this.seventh = seventh;
      this.third = third;
      this.eighth = eighth;
      this.tenth = tenth;
      this.second = second;
      this.ninth = ninth;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.twelfth = twelfth;
      this.eleventh = eleventh;
   }

   /**
    * Variant 3 follows the same scheme: case 3 passes first, fifth, sixth, seventh, second and so
    * on to AccountAdministratorScreen in this parameter order.
    */
   public FeatureContentLambda(GalneMexAccountAdministratorState first, PolicyTag fifth, PoliciesSelectionPort sixth, PoliciesSelectionHandler seventh, Callback0 second, Callback1 third, Callback0 fourth, Callback1 eighth, Callback1 tenth, Callback1 ninth, Callback1 twelfth, Callback2 eleventh, int flags) {
      this.variant = 3;
      this.first = first;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.eighth = eighth;
      this.tenth = tenth;
      this.ninth = ninth;
      this.twelfth = twelfth;
      this.eleventh = eleventh;
   }

   /**
    * Variant 1 carries only one ready-made callback, third. Case 1 builds the other callbacks the
    * screen receives from the view model, the Context and the three MutableComposeState values
    * stored in twelfth, eighth and tenth.
    */
   public FeatureContentLambda(ProfileInfoViewModel first, SearchActivityResultContract second, SnackbarState fourth, Callback1 third, Context fifth, ListingComposables sixth, ComposableBlock seventh, ComposableBlock ninth, Modifier eleventh, MutableComposeState twelfth, MutableComposeState eighth, MutableComposeState tenth) {
      this.variant = 1;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.ninth = ninth;
      this.eleventh = eleventh;
      this.twelfth = twelfth;
      this.eighth = eighth;
      this.tenth = tenth;
   }

   /**
    * Variant 8 is stored slot by name, and case 8 reads the slots back in this parameter order for
    * TorteNiaTabsScreen, with ninth passed as a Function3.
    */
   public FeatureContentLambda(TorteNiaTabsViewModel first, ListingComposables sixth, Callback0 second, Callback0 fourth, Callback2 seventh, Callback1 third, Function3 ninth, Callback0 fifth, Callback1 eighth, OnlineStore twelfth, ComposableBlock eleventh, Callback1 tenth, int flags) {
      this.variant = 8;
      this.first = first;
      this.sixth = sixth;
      this.second = second;
      this.fourth = fourth;
      this.seventh = seventh;
      this.third = third;
      this.ninth = ninth;
      this.fifth = fifth;
      this.eighth = eighth;
      this.twelfth = twelfth;
      this.eleventh = eleventh;
      this.tenth = tenth;
   }

   /**
    * Variant 9 has no case of its own and is rendered by the default branch. The Integer in sixth
    * goes to renderPickupMarkers unchanged, and the two MutableIntComposeState values reach only
    * the marker-click lambda.
    */
   public FeatureContentLambda(Context first, StableList second, Callback1 third, LaunchScope fourth, com.google.maps.android.compose.j_2 fifth, Integer sixth, MutableComposeState seventh, MutableComposeState ninth, MutableComposeState twelfth, MutableComposeState eighth, MutableIntComposeState tenth, MutableIntComposeState eleventh) {
      this.variant = 9;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.ninth = ninth;
      this.twelfth = twelfth;
      this.eighth = eighth;
      this.tenth = tenth;
      this.eleventh = eleventh;
   }

   /**
    * Variant 7 is stored slot by name, and case 7 passes the slots to
    * PhoneNumberSelectionScreen.Content in this parameter order.
    */
   public FeatureContentLambda(PhoneNumberSelectionState first, StableList sixth, PolicySelectionFactory seventh, Callback0 second, Callback1 third, Callback1 eighth, Callback0 fourth, Callback0 fifth, Callback1 tenth, Callback1 ninth, Callback1 twelfth, Modifier eleventh, int flags) {
      this.variant = 7;
      this.first = first;
      this.sixth = sixth;
      this.seventh = seventh;
      this.second = second;
      this.third = third;
      this.eighth = eighth;
      this.fourth = fourth;
      this.fifth = fifth;
      this.tenth = tenth;
      this.ninth = ninth;
      this.twelfth = twelfth;
      this.eleventh = eleventh;
   }

   /**
    * In variant 6, second comes before first in the parameter list. The MutableComposeState values
    * in fourth, third, eighth and tenth are read back in case 6 only as State.
    */
   public FeatureContentLambda(Callback0 second, WelreRaViewModel first, MutableComposeState fourth, SnackbarState fifth, WelreRaActivity sixth, NavigationController seventh, MutableComposeState ninth, SheetController twelfth, MutableComposeState third, MutableComposeState eighth, MutableComposeState tenth, LaunchScope eleventh) {
      this.variant = 6;
      this.second = second;
      this.first = first;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.ninth = ninth;
      this.twelfth = twelfth;
      this.third = third;
      this.eighth = eighth;
      this.tenth = tenth;
      this.eleventh = eleventh;
   }

   /**
    * Variant 5 is stored slot by name, and case 5 passes the slots to OrderDetailsScreen in this
    * parameter order, with third as the only Callback1.
    */
   public FeatureContentLambda(OrderState first, OrderDetailsState eighth, StableList tenth, ActionEntry eleventh, Callback0 second, Callback0 fourth, Callback0 fifth, Callback0 sixth, Callback0 seventh, Callback0 ninth, Callback0 twelfth, Callback1 third, int flags) {
      this.variant = 5;
      this.first = first;
      this.eighth = eighth;
      this.tenth = tenth;
      this.eleventh = eleventh;
      this.second = second;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.ninth = ninth;
      this.twelfth = twelfth;
      this.third = third;
   }

   /**
    * o is the composer and o1 the boxed changed-flags Integer. Every case casts the slots its
    * constructor filled and returns EmptyResult.INSTANCE.
    */
   @Override
   public final Object invoke(Object o, Object o1) {
      // rememberedValue returns this marker for a slot that has never been written. Each remember
      // block below compares against it to detect first composition.
      Object empty = ComposerEmpty.MARKER;
      EmptyResult unit = EmptyResult.INSTANCE;
      switch (this.variant) {
      // The plain forwarding cases ignore o1. Instead they pass a fixed value through
      // updateChangedFlags together with the composer.
      case 0:
         {
            UiComposer composer = (UiComposer) o;
            // Casts the twelve slots in declaration order, so the first constructor must have
            // received a ProfileInfo in first for this case.
            ProfileComposables.ProfileContent((ProfileInfo) first, (Callback0) second, (Callback1) third, (Callback0) fourth, (Callback0) fifth, (Callback0) sixth, (Callback0) seventh, (Callback1) eighth, (Callback0) ninth, (Callback1) tenth, (Modifier) eleventh, (Callback0) twelfth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      case 1:
         {
            ProfileInfoViewModel viewModel = (ProfileInfoViewModel) first;
            SearchActivityResultContract searchContract = (SearchActivityResultContract) second;
            SnackbarState snackbarState = (SnackbarState) fourth;
            Callback1 onAction = (Callback1) third;
            Context context = (Context) fifth;
            ListingComposables listingComposables = (ListingComposables) sixth;
            ComposableBlock primaryContent = (ComposableBlock) seventh;
            ComposableBlock secondaryContent = (ComposableBlock) ninth;
            Modifier modifier = (Modifier) eleventh;
            MutableComposeState sortState = (MutableComposeState) twelfth;
            MutableComposeState followState = (MutableComposeState) eighth;
            MutableComposeState menuState = (MutableComposeState) tenth;
            // The recompose decision uses the low two bits of changed. For example, changed = 2
            // gives 2 & 3 = 2 and shouldRun false, so skipping is allowed, while 0, 1 or 3 give
            // true.
            int changed = (Integer) o1;
            boolean shouldRun = (changed & 3) != 2;
            UiComposerImpl composer = (UiComposerImpl) (UiComposer) o;
            // When shouldExecute returns false the whole group is skipped with skipToGroupEnd, and
            // no callbacks are rebuilt.
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // Reads the view model's profileInfoState through the composer and casts its
               // current value to ProfileInfoState for the screen.
               ProfileInfoState state = (ProfileInfoState) androidx.compose.runtime.f_2.b(viewModel.profileInfoState, composer, 0).getValue();
               SortOption sortOption = (SortOption) sortState.getValue();
               // Each remember block reads the next slot and rebuilds only when its keys changed
               // or the slot is still empty. These blocks must run unconditionally and in this
               // order, because slots are matched by call order.
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object closeBanner = composer.rememberedValue();
               if (viewModelChanged || closeBanner == empty) {
                  // Builds a reference to the view model's onCloseBiographyBanner(). It is rebuilt
                  // whenever the view model instance changes, so it always targets the current
                  // one.
                  closeBanner = new ActionFunctionReference(0, viewModel, ProfileInfoViewModel.class, "onCloseBiographyBanner", "onCloseBiographyBanner()V", 0, 7);
                  composer.updateRememberedValue(closeBanner);
               }

               ComposeFunction0 closeBannerFunction = (ComposeFunction0) closeBanner;
               // Uses | rather than || so all three change checks run on every pass. The keys are
               // exactly the context, view model and onAction that FollowEventHandler captures.
               // followState is captured but is not a key.
               boolean followChanged = composer.changedInstance(context) | composer.changedInstance(viewModel) | composer.changed(onAction);
               Object follow = composer.rememberedValue();
               if (followChanged || follow == empty) {
                  follow = new FollowEventHandler(context, viewModel, onAction, followState);
                  composer.updateRememberedValue(follow);
               }

               // The remembered handler is stored as ComposeFunction0 and then cast to Callback1,
               // so FollowEventHandler must satisfy both.
               Callback1 onFollow = (Callback1) (ComposeFunction0) follow;
               boolean menuChanged = composer.changedInstance(viewModel);
               Object openMenu = composer.rememberedValue();
               if (menuChanged || openMenu == empty) {
                  // Keyed only on the view model. menuState is captured but a change of it alone
                  // does not rebuild the action.
                  openMenu = new OpenMenuAction(viewModel, menuState);
                  composer.updateRememberedValue(openMenu);
               }

               Callback0 onOpenMenu = (Callback0) (ComposeFunction0) openMenu;
               Object reset = composer.rememberedValue();
               // This block has no key, so the StateResetFunction is built on first composition
               // and reused afterwards. It keeps the sortState and menuState instances it saw
               // then.
               if (reset == empty) {
                  reset = new StateResetFunction(sortState, menuState, 1);
                  composer.updateRememberedValue(reset);
               }

               Callback0 onReset = (Callback0) reset;
               // The close-banner reference is cast once more, to Callback0, which is the type the
               // screen parameter takes.
               Callback0 onCloseBanner = (Callback0) closeBannerFunction;
               boolean contextChanged = composer.changedInstance(context);
               Object stateHandler = composer.rememberedValue();
               if (contextChanged || stateHandler == empty) {
                  // Rebuilt only when the Context instance changes; followState is captured
                  // without being a key.
                  stateHandler = new ProfileStateHandler(context, followState, 0);
                  composer.updateRememberedValue(stateHandler);
               }

               Callback1 onStateChange = (Callback1) stateHandler;
               Object setter = composer.rememberedValue();
               // Built once with no key, so later calls keep using the menuState from the first
               // composition.
               if (setter == empty) {
                  setter = new StateSetterLambda(menuState, 11);
                  composer.updateRememberedValue(setter);
               }

               // Passes the values read on this pass together with the remembered callbacks. The
               // final integer is a fixed flags value, not derived from changed.
               ZalreVikScreenKt.ZalreVikScreen(state, searchContract, snackbarState, onAction, onFollow, listingComposables, onOpenMenu, onReset, onCloseBanner, onStateChange, (Callback1) setter, sortOption, primaryContent, secondaryContent, modifier, composer, 12583296);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 2:
         {
            UiComposer composer = (UiComposer) o;
            // Uses the same twelve slots and order as case 0, but first is cast to
            // ProfileInfoState and the call goes to ProfileHeader.
            ProfileHeaderKt.ProfileHeader((ProfileInfoState) first, (Callback0) second, (Callback1) third, (Callback0) fourth, (Callback0) fifth, (Callback0) sixth, (Callback0) seventh, (Callback1) eighth, (Callback0) ninth, (Callback1) tenth, (Modifier) eleventh, (Callback0) twelfth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      case 3:
         {
            UiComposer composer = (UiComposer) o;
            AccountAdministratorContent.AccountAdministratorScreen((GalneMexAccountAdministratorState) first, (PolicyTag) fifth, (PoliciesSelectionPort) sixth, (PoliciesSelectionHandler) seventh, (Callback0) second, (Callback1) third, (Callback0) fourth, (Callback1) eighth, (Callback1) tenth, (Callback1) ninth, (Callback1) twelfth, (Callback2) eleventh, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      case 4:
         {
            UiComposer composer = (UiComposer) o;
            // Passes 7 to updateChangedFlags, while cases 0, 2, 3, 5 and 8 pass 1.
            SearchLocationScreensKt.SearchLocationBody((SearchLocationContentState) first, (SnackbarState) seventh, (Callback1) third, (Callback1) eighth, (Callback1) tenth, (Callback0) second, (Callback2) ninth, (Callback0) fourth, (Callback0) fifth, (Callback0) sixth, (Callback1) twelfth, (ListState) eleventh, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return unit;
         }
      case 5:
         {
            UiComposer composer = (UiComposer) o;
            // Only variant 5 stores OrderState, OrderDetailsState, the StableList and the
            // ActionEntry in first, eighth, tenth and eleventh.
            OrderDetailsScreenKt.OrderDetailsScreen((OrderState) first, (OrderDetailsState) eighth, (StableList) tenth, (ActionEntry) eleventh, (Callback0) second, (Callback0) fourth, (Callback0) fifth, (Callback0) sixth, (Callback0) seventh, (Callback0) ninth, (Callback0) twelfth, (Callback1) third, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      case 6:
         {
            Callback0 onBack = (Callback0) second;
            WelreRaViewModel viewModel = (WelreRaViewModel) first;
            State titleState = (State) fourth;
            SnackbarState snackbarState = (SnackbarState) fifth;
            WelreRaActivity activity = (WelreRaActivity) sixth;
            NavigationController navigationController = (NavigationController) seventh;
            MutableComposeState screenState = (MutableComposeState) ninth;
            SheetController sheetController = (SheetController) twelfth;
            State firstState = (State) third;
            State secondState = (State) eighth;
            State thirdState = (State) tenth;
            LaunchScope scope = (LaunchScope) eleventh;
            int changed = (Integer) o1;
            int defaultValue = WelreRaActivity.DEFAULT_VALUE;
            // Uses the same skip test as case 1: with changed = 2, shouldRun is false and the
            // composer may skip the group.
            boolean shouldRun = (changed & 3) != 2;
            UiComposerImpl composer = (UiComposerImpl) (UiComposer) o;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               // Lays out the scaffold with three composable lambdas, each created through
               // rememberComposableLambda under its own fixed key. The first captures onBack, the
               // view model and titleState, and the second captures the snackbar state. The last
               // captures the activity, navigation controller, sheet controller, screen state,
               // three further states and the scope.
               AdOptionsScaffold.Layout(androidx.compose.foundation.layout.e_2.c,
                       ComposableLambdaKt.rememberComposableLambda(548949882, true, new ComposeContentLambda((Object) onBack, (Object) viewModel, (Object) titleState, 25), composer, 54),
                       null, ComposableLambdaKt.rememberComposableLambda(-1842353736, true, new IndexedComposeLambda(snackbarState, 24), composer, 54), null, 0, 0L, 0L, null,
                       ComposableLambdaKt.rememberComposableLambda(-177147121, true, new ComposeScreenLambda(activity, viewModel, navigationController, onBack, screenState, sheetController, firstState, secondState, thirdState, scope), composer, 54),
                       composer, 805309494, 500);
            } else {
               // When skipped, none of the three lambdas is recreated on this pass.
               composer.skipToGroupEnd();
            }

            return unit;
         }
      case 7:
         {
            UiComposer composer = (UiComposer) o;
            // This is the only forwarding case whose updateChangedFlags argument differs from both
            // 1 and 7.
            PhoneNumberSelectionScreen.Content((PhoneNumberSelectionState) first, (StableList) sixth, (PolicySelectionFactory) seventh, (Callback0) second, (Callback1) third, (Callback1) eighth, (Callback0) fourth, (Callback0) fifth, (Callback1) tenth, (Callback1) ninth, (Callback1) twelfth, (Modifier) eleventh, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
            return unit;
         }
      case 8:
         {
            UiComposer composer = (UiComposer) o;
            TorteNiaTabsScreenKt.TorteNiaTabsScreen((TorteNiaTabsViewModel) first, (ListingComposables) sixth, (Callback0) second, (Callback0) fourth, (Callback2) seventh, (Callback1) third, (Function3) ninth, (Callback0) fifth, (Callback1) eighth, (OnlineStore) twelfth, (ComposableBlock) eleventh, (Callback1) tenth, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return unit;
         }
      // Reached for variant 9 and for any value no case matches. The casts below hold only when
      // the variant-9 constructor filled the slots.
      default:
         {
            Context context = (Context) first;
            StableList points = (StableList) second;
            Callback1 onPointClick = (Callback1) third;
            LaunchScope scope = (LaunchScope) fourth;
            com.google.maps.android.compose.j_2 cameraState = (com.google.maps.android.compose.j_2) fifth;
            Integer integer = (Integer) sixth;
            // Declared as State because only getValue is called. The selection itself is written
            // by the marker-click lambda built below.
            State visibleState = (MutableComposeState) seventh;
            State selectedPointState = (MutableComposeState) ninth;
            MutableComposeState toggleState = (MutableComposeState) twelfth;
            MutableComposeState detailsState = (MutableComposeState) eighth;
            MutableIntComposeState primaryIntState = (MutableIntComposeState) tenth;
            MutableIntComposeState secondaryIntState = (MutableIntComposeState) eleventh;
            int changed = (Integer) o1;
            // Uses the same skip test as the other composing cases. skipFlag is just changed & 1,
            // for example 1 when changed = 3.
            boolean shouldRun = (changed & 3) != 2;
            int skipFlag = changed & 1;
            UiComposerImpl composer = (UiComposerImpl) (UiComposer) o;
            if (composer.shouldExecute(skipFlag, shouldRun)) {
               // Nothing is built while the visibility flag is false. The else branch only opens
               // an empty group, so the group structure stays balanced.
               if ((Boolean) visibleState.getValue()) {
                  // Each branch opens a replace group with its own key, so the visible and hidden
                  // states are kept apart as separate groups.
                  composer.startReplaceGroup(369511548);
                  ArrayList shippingTypes = new ArrayList<>(CollectionUtils.sizeOrDefault(points, 10));
                  Iterator pointIterator = points.iterator();
                  while (pointIterator.hasNext()) {
                     // Collects the shipping type of every point, duplicates included. An element
                     // that is not a DeliveryAddress.RenbeLioPoint throws ClassCastException here.
                     shippingTypes.add(((DeliveryAddress.RenbeLioPoint) pointIterator.next()).shippingType);
                  }

                  // Removing duplicates yields one map entry per type. For example, points of
                  // types shop2shop, shop2shop and mondial_relay give icons two entries, in the
                  // order the distinct list yields them.
                  List distinctTypes = ListUtils.distinct(shippingTypes);
                  // Marker icon per shipping type; unknown types map to null.
                  LinkedHashMap icons = new LinkedHashMap<>();
                  Iterator typeIterator = distinctTypes.iterator();
                  while (true) {
                     boolean hasNext = typeIterator.hasNext();
                     // icon is declared inside the loop, so it starts at null for every type. Only
                     // a matched case in resolveIcon assigns it.
                     MarkerIcon icon = null;
                     if (!hasNext) {
                        break;
                     }

                     String type = (String) typeIterator.next();
                     // In this labelled block the default case breaks out before the drawable
                     // lookup. An unknown type therefore reaches icons.put with no bitmap ever
                     // created for it.
                     resolveIcon: {
                        int drawableId;
                        switch (type) {
                        case "shop2shop":
                           drawableId = 2131231765;
                           break;
                        // The three relais_colis types share one drawable id, so their markers get
                        // identical icons.
                        case "relais_colis_dropoff":
                           drawableId = 2131231763;
                           break;
                        case "relais_colis_max":
                           drawableId = 2131231763;
                           break;
                        case "relais_colis_drive":
                           drawableId = 2131231763;
                           break;
                        case "mondial_relay":
                           drawableId = 2131231761;
                           break;
                        default:
                           break resolveIcon;
                        }

                        Drawable drawable = context.getDrawable(drawableId);
                        // A null drawable raises IllegalArgumentException, which propagates out of
                        // invoke instead of storing a null icon.
                        if (drawable == null) {
                           throw new IllegalArgumentException("Required value was null.");
                        }

                        // The drawable is rendered to a bitmap sized from two dimension resources
                        // and wrapped by createBitmapDescriptor. The selected icon below uses two
                        // different dimension resources.
                        icon = AddressInputField.createBitmapDescriptor(DrawableBitmaps.toBitmap(drawable,
                                context.getResources().getDimensionPixelSize(2131166346),
                                context.getResources().getDimensionPixelSize(2131166345), 4));
                     }

                     icons.put(type, icon);
                  }

                  // When nothing is selected, selectedType stays null and falls through to the
                  // fallback drawable below.
                  DeliveryAddress.RenbeLioPoint selectedPoint = (DeliveryAddress.RenbeLioPoint) selectedPointState.getValue();
                  String selectedType;
                  if (selectedPoint != null) {
                     selectedType = selectedPoint.shippingType;
                  } else {
                     selectedType = null;
                  }

                  int selectedDrawableId;
                  if (selectedType != null) {
                     // Unknown types and the no-selection case share the same fallback id. A
                     // selected icon is therefore built on every visible pass, unlike the per-type
                     // map, which may hold null entries.
                     switch (selectedType) {
                     case "shop2shop":
                        selectedDrawableId = 2131231766;
                        break;
                     case "relais_colis_dropoff":
                        selectedDrawableId = 2131231764;
                        break;
                     case "relais_colis_max":
                        selectedDrawableId = 2131231764;
                        break;
                     case "relais_colis_drive":
                        selectedDrawableId = 2131231764;
                        break;
                     case "mondial_relay":
                        selectedDrawableId = 2131231762;
                        break;
                     default:
                        selectedDrawableId = 2131231767;
                        break;
                     }
                  } else {
                     selectedDrawableId = 2131231767;
                  }

                  // Uses the same null check as the per-type icons, so a missing selected drawable
                  // also throws out of invoke.
                  Drawable selectedDrawable = context.getDrawable(selectedDrawableId);
                  if (selectedDrawable == null) {
                     throw new IllegalArgumentException("Required value was null.");
                  }

                  MarkerIcon selectedIcon = AddressInputField.createBitmapDescriptor(DrawableBitmaps.toBitmap(selectedDrawable,
                          context.getResources().getDimensionPixelSize(2131166348),
                          context.getResources().getDimensionPixelSize(2131166347), 4));
                  // Both camera values are remembered without keys. They are built on first
                  // composition from the value in fifth, with selector 0 and 1, and reused even if
                  // a later call passes a different value.
                  Object firstCameraValue = composer.rememberedValue();
                  if (firstCameraValue == empty) {
                     firstCameraValue = androidx.compose.runtime.f_2.e(new MapCameraGetter(cameraState, 0));
                     composer.updateRememberedValue(firstCameraValue);
                  }

                  State firstCameraState = (State) firstCameraValue;
                  Object secondCameraValue = composer.rememberedValue();
                  if (secondCameraValue == empty) {
                     secondCameraValue = androidx.compose.runtime.f_2.e(new MapCameraGetter(cameraState, 1));
                     composer.updateRememberedValue(secondCameraValue);
                  }

                  State secondCameraState = (State) secondCameraValue;
                  boolean toggled = (Boolean) toggleState.getValue();
                  // The selection state is read a second time, here for its id. No selection
                  // passes a null selectedId.
                  DeliveryAddress.RenbeLioPoint currentPoint = (DeliveryAddress.RenbeLioPoint) selectedPointState.getValue();
                  String selectedId = currentPoint != null ? currentPoint.id : null;
                  // Both remembered values are read as Number and narrowed to float before being
                  // passed on.
                  float firstCamera = ((Number) firstCameraState.getValue()).floatValue();
                  float secondCamera = ((Number) secondCameraState.getValue()).floatValue();
                  // Uses | so all three checks run on every pass. The click handler is rebuilt
                  // when the callback, the scope or the value in fifth changes.
                  boolean markerChanged = composer.changed(onPointClick) | composer.changedInstance(scope) | composer.changedInstance(cameraState);
                  Object markerClick = composer.rememberedValue();
                  if (markerChanged || markerClick == empty) {
                     // Captures the selection, details and both int states, so a marker click can
                     // act on them alongside onPointClick.
                     markerClick = new SwitchableComposeLambda(onPointClick, scope, selectedPointState, detailsState, cameraState, primaryIntState, secondaryIntState, 13);
                     composer.updateRememberedValue(markerClick);
                  }

                  Callback2 onMarkerClick = (Callback2) markerClick;
                  Object toggle = composer.rememberedValue();
                  if (toggle == empty) {
                     // Built once without keys, so it keeps acting on the toggleState instance
                     // from the first composition.
                     toggle = new FlagToggleAction(toggleState, 28);
                     composer.updateRememberedValue(toggle);
                  }

                  // Receives the full point list, the selected id, the per-type icon map (possibly
                  // holding nulls), the selected icon, the click handler, the Integer from sixth,
                  // both camera floats, the toggle action and its current flag.
                  ZalmeRoKt.renderPickupMarkers(points, selectedId, icons, selectedIcon, onMarkerClick, integer, firstCamera, secondCamera, (Callback0) toggle, toggled,
                          composer, 100663304);
               } else {
                  composer.startReplaceGroup(360885674);
               }

               // Closes whichever replace group was opened above, so each branch must open exactly
               // one.
               composer.end(false);
            } else {
               composer.skipToGroupEnd();
            }

            // The result is the same whether the group ran, was skipped or was hidden.
            return unit;
         }
      }
   }
}
