/*
 * Stores the arguments of one composable call so the call can be run later as a Compose Function2
 * that takes a Composer and a boxed changed-flags int. Each constructor fixes caseIndex and
 * spreads its arguments over the shared slots arg0 to arg3, arg4, flag and stateHolder. Each
 * constructor's parameter order matches the order in which its case hands the values to the target
 * composable, with the Composer and flags added at the end. A slot's type differs from case to
 * case, so invoke casts each slot back to the type that case expects and then calls one
 * composable. Every field is final, so each invoke repeats the same call with the same captured
 * values. A mismatch between the constructor used and the case read shows up only at invoke, as a
 * ClassCastException.
 */
package app.ui.composables3;

import adview.gallery2.VehicleAdScreenKt;
import app.appointment.ExitFlowComposablesKt;
import app.zalvavo.ui2.UIComponentRenderers;
import app.bririvex.BririVexViewModel;
import app.booking.ui.BririVexScreensKt;
import app.booking.ui.BookingReservationSheetKt;
import app.categories.AdTypeBase;
import app.categories.DetailsSections;
import app.categories.InformationState;
import app.form.fields.SelectionColors;
import app.order3.TrackingAction;
import app.parcel10.ActivityResultContractBase;
import app.payment8.CheckoutHelper;
import app.scope.ScopeDelegate;
import app.ui.ContentSlot;
import app.ui.attendees.BookingAttendeesModel;
import app.ui.attendees.ButtonState;
import app.ui.compose15.MeltaRexSummaryKt;
import app.ui.compose16.AttendeeSelector;
import app.ui.images.ImageDensity;
import com.fenlelia.spark.components.buttons.ButtonIntent;
import app.ui.lambdas.EdgePosition;
import app.ui.lambdas.ObsaDexViewModel;
import app.ui.support.ComponentsKt;
import app.ui.support.TenantComposables;
import app.ui.textbuttons.TextButtonStyle;
import app.ui4.ButtonKt;
import adtype.ShippingComposables;
import com.fenlelia.features.zalvavo.models.widgets.ImageUIComponent;
import com.fenlelia.features.zalvavo.ui.layouts.ImageType;
import f1.U_2;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.bririvex.entities.BririVexState;
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.DateFieldStatus;
import l0.v0_2;
import kotlin.Unit;

import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Composable lambda that forwards its captured arguments to one of several
 * composables; {@link #caseIndex} selects which one is called.
 */
public final class DispatchingLambda implements kotlin.jvm.functions.Function2 {

    /**
     * Selects the branch in invoke. The dedicated constructors set 0 to 4, 6 to 10 and 12, and the
     * shared constructor takes the value as a parameter. The switch has no label for 12, so the
     * case 12 constructor relies on the default branch.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose content depends on caseIndex: a String label in cases 0 and 2, a view
     * model in case 9, an Ad in case 12. invoke casts it back, and a null passes any of these
     * casts.
     */
    public final Object arg0;
    /**
     * Like arg0, arg1 to arg3 take whatever type their case needs. The extra callbacks live here
     * because arg4 is typed Function0: Function1 in cases 7, 10 and 12, Function2 in case 8,
     * Function3 in case 12, and more Function0 values in cases 8 and 11.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Every case reads this slot as kotlin.jvm.functions.Function0 without a cast, so each constructor must store an
     * kotlin.jvm.functions.Function0 here.
     */
    public final kotlin.jvm.functions.Function0 arg4;
    /**
     * One boolean is passed to every composable, but its position in the call varies. It is first
     * in cases 7 and 8, second in cases 6 and 12, third in case 1, fourth in cases 2, 4 and 10,
     * and fifth in cases 0, 3, 5, 9 and 11.
     */
    public final boolean flag;
    /**
     * Modifier passed through unchanged to every composable call, always in the parameter position
     * the dedicated constructor gave it.
     */
    public final androidx.compose.ui.Modifier stateHolder;
    /**
     * Flags captured at construction. Every case except 7 passes this value, ORed with 1, through
     * updateChangedFlags. Case 7 instead passes it unmodified as its last argument.
     */
    public final int changedFlags;

    /**
     * Case 0: the order label, value, date, status, flag, callback, Modifier is exactly the order
     * dateField receives them.
     */
    public DispatchingLambda(
            String arg0,
            String arg1,
            LocalDate arg2,
            DateFieldStatus arg3,
            boolean flag,
            kotlin.jvm.functions.Function0 arg4,
            androidx.compose.ui.Modifier stateHolder,
            int changedFlags
    ) {
        this.caseIndex = 0;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flag = flag;
        this.arg4 = arg4;
        this.stateHolder = stateHolder;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 1: the click callback goes to arg4 and the ComposableLambda content goes to arg3. The
     * parameter order is the order of ClickableCardWithPadding.
     */
    public DispatchingLambda(
            kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier stateHolder,
            boolean flag,
            U_2 appearance,
            ContentSlot contentSlot,
            j0.j_2 interactionSource,
            androidx.compose.runtime.internal.ComposableLambda content,
            int changedFlags
    ) {
        this.caseIndex = 1;
        this.arg4 = onClick;
        this.stateHolder = stateHolder;
        this.flag = flag;
        this.arg0 = appearance;
        this.arg1 = contentSlot;
        this.arg2 = interactionSource;
        this.arg3 = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 2: the label sits in arg0 and the click callback in arg4. The order follows
     * OutlinedTextButton.
     */
    public DispatchingLambda(
            String label,
            androidx.compose.ui.Modifier stateHolder,
            TextButtonStyle style,
            boolean flag,
            ButtonState buttonState,
            j0.j_2 interactionSource,
            kotlin.jvm.functions.Function0 onClick,
            int changedFlags
    ) {
        this.caseIndex = 2;
        this.arg0 = label;
        this.stateHolder = stateHolder;
        this.arg1 = style;
        this.flag = flag;
        this.arg2 = buttonState;
        this.arg3 = interactionSource;
        this.arg4 = onClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 3: the image component, its type and its density fill arg0 to arg2, and the other slot
     * type fills arg3. The order is the order of showImage.
     */
    public DispatchingLambda(
            ImageUIComponent arg0,
            ImageType arg1,
            ImageDensity arg2,
            androidx.compose.ui.Modifier stateHolder,
            boolean flag,
            v1.r_2 arg3,
            kotlin.jvm.functions.Function0 arg4,
            int changedFlags
    ) {
        this.caseIndex = 3;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.stateHolder = stateHolder;
        this.flag = flag;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 4: the two strings, the ZonedDateTime and the TrackingAction fill arg0 to arg3. The
     * order matches CustomShippingDetails.
     */
    public DispatchingLambda(
            String firstText,
            String secondText,
            ZonedDateTime dateTime,
            boolean flag,
            TrackingAction trackingAction,
            kotlin.jvm.functions.Function0 onClickListener,
            androidx.compose.ui.Modifier stateHolder,
            int changedFlags
    ) {
        this.caseIndex = 4;
        this.arg0 = firstText;
        this.arg1 = secondText;
        this.arg2 = dateTime;
        this.flag = flag;
        this.arg3 = trackingAction;
        this.arg4 = onClickListener;
        this.stateHolder = stateHolder;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 9: the view model, button intent, edge position and interaction source fill arg0 to
     * arg3. The order is that of showSurfaceButton.
     */
    public DispatchingLambda(
            kotlin.jvm.functions.Function0 arg4,
            androidx.compose.ui.Modifier stateHolder,
            ObsaDexViewModel viewModel,
            ButtonIntent buttonStyle,
            boolean flag,
            EdgePosition edgePosition,
            j0.j_2 interactionSource,
            int changedFlags
    ) {
        this.caseIndex = 9;
        this.arg4 = arg4;
        this.stateHolder = stateHolder;
        this.arg0 = viewModel;
        this.arg1 = buttonStyle;
        this.flag = flag;
        this.arg2 = edgePosition;
        this.arg3 = interactionSource;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 7 is set here for BookingReservationSheet. The kotlin.jvm.functions.Function1 callback goes in arg2 and the
     * view model in arg3.
     */
    public DispatchingLambda(
            boolean flag,
            CheckoutHelper arg0,
            ActivityResultContractBase arg1,
            kotlin.jvm.functions.Function0 arg4,
            kotlin.jvm.functions.Function1 arg2,
            androidx.compose.ui.Modifier stateHolder,
            BririVexViewModel arg3,
            int changedFlags2,
            int changedFlags
    ) {
        this.caseIndex = 7;
        this.flag = flag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.stateHolder = stateHolder;
        this.arg3 = arg3;
        // only the last int is stored; invoke passes it on as the final argument
        this.changedFlags = changedFlags;
    }

    /**
     * Shared constructor for cases that have no dedicated one, such as 5 and 11. The caller must
     * place values in the slots those cases cast them from. For case 5 that is ScopeDelegate,
     * kotlin.jvm.functions.Function2, v0_2 and j0.j_2; for case 11 it is InformationState, AdTypeBase, kotlin.jvm.functions.Function0 and
     * kotlin.jvm.functions.Function0. A caseIndex outside 0-11 falls through to the default branch, which casts arg0 to
     * Ad.
     */
    public DispatchingLambda(
            Object arg0,
            Object arg1,
            kotlin.jvm.functions.Function0 arg4,
            androidx.compose.ui.Modifier stateHolder,
            boolean flag,
            Object arg2,
            Object arg3,
            int changedFlags,
            int caseIndex
    ) {
        // caseIndex is stored without a range check. The value alone decides which types invoke
        // will cast the slots to.
        this.caseIndex = caseIndex;
        // For cases 5 and 11 the parameter order arg0, arg1, arg4, stateHolder, flag, arg2, arg3
        // is also the order Button and InstagramInfo receive the values.
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.stateHolder = stateHolder;
        this.flag = flag;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 8 is set here. The four callbacks are spread across arg4, arg1, arg2 and arg3, so
     * onDateSelected is the kotlin.jvm.functions.Function2 in arg1.
     */
    public DispatchingLambda(
            boolean animatedControls,
            BririVexState manager,
            kotlin.jvm.functions.Function0 onDateClick,
            kotlin.jvm.functions.Function2 onDateSelected,
            kotlin.jvm.functions.Function0 onDateAvailable,
            kotlin.jvm.functions.Function0 onDateFailure,
            androidx.compose.ui.Modifier stateHolder,
            int changedFlags
    ) {
        this.caseIndex = 8;
        this.flag = animatedControls;
        this.arg0 = manager;
        this.arg4 = onDateClick;
        this.arg1 = onDateSelected;
        this.arg2 = onDateAvailable;
        this.arg3 = onDateFailure;
        this.stateHolder = stateHolder;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 6: the attendees model, colors, the other slot value and the interaction source fill
     * arg0 to arg3. The order is that of AttendeeSelector.select.
     */
    public DispatchingLambda(
            BookingAttendeesModel arg0,
            boolean flag,
            SelectionColors arg1,
            t0.a_2 arg2,
            androidx.compose.ui.Modifier stateHolder,
            j0.j_2 arg3,
            kotlin.jvm.functions.Function0 arg4,
            int changedFlags
    ) {
        this.caseIndex = 6;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.stateHolder = stateHolder;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 10: buttonText goes in arg2 and the Function1 onValueChange in arg3, while arg4 keeps
     * the Function0 onStartActivity. The order matches textInputField.
     */
    public DispatchingLambda(
            String title,
            String subtitle,
            String buttonText,
            boolean isEnabled,
            kotlin.jvm.functions.Function0 onStartActivity,
            kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.ui.Modifier stateHolder,
            int changedFlags
    ) {
        this.caseIndex = 10;
        this.arg0 = title;
        this.arg1 = subtitle;
        this.arg2 = buttonText;
        this.flag = isEnabled;
        this.arg4 = onStartActivity;
        this.arg3 = onValueChange;
        this.stateHolder = stateHolder;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 12: the Ad goes in arg0, the two Function1 values in arg1 and arg2, and the Function3
     * in arg3. No switch label exists for 12, so invoke handles it in the default branch.
     */
    public DispatchingLambda(
            Ad arg0,
            boolean flag,
            kotlin.jvm.functions.Function0 arg4,
            kotlin.jvm.functions.Function1 arg1,
            kotlin.jvm.functions.Function1 arg2,
            kotlin.jvm.functions.Function3 arg3,
            androidx.compose.ui.Modifier stateHolder,
            int changedFlags
    ) {
        this.caseIndex = 12;
        this.arg0 = arg0;
        this.flag = flag;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.stateHolder = stateHolder;
        this.changedFlags = changedFlags;
    }

    /**
     * Compose calls this with the current Composer and a boxed int. Each branch casts its slots
     * first and then composerArg, so a wrong object in either place throws before any composable
     * runs.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Each branch follows the same steps: cast the slots, cast the Composer, derive flags, and
        // call exactly one composable. The break stops a branch from running into the next; only
        // case 7 departs from the flag rule.
        switch (this.caseIndex) {
            case 0: {
                String label = (String) this.arg0;
                String value = (String) this.arg1;
                LocalDate date = (LocalDate) this.arg2;
                DateFieldStatus status = (DateFieldStatus) this.arg3;
                boolean enabled = this.flag;
                kotlin.jvm.functions.Function0 onClick = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The caller's int is unboxed here but plays no part in the flags handed on, which
                // come from the captured changedFlags. A null changedArg throws
                // NullPointerException at this unboxing.
                int changed = ((Integer) changedArg).intValue();
                // ORing with 1 sets bit 0, which Compose reads as a forced recomposition, before
                // updateChangedFlags adjusts the value. For example, a captured 6 and a captured 7
                // both become updateChangedFlags(7).
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DateField.dateField(label, value, date, status, enabled, onClick, stateHolder, composer, updatedFlags);
                break;
            }
            case 1: {
                U_2 appearance = (U_2) this.arg0;
                ContentSlot contentSlot = (ContentSlot) this.arg1;
                j0.j_2 interactionSource = (j0.j_2) this.arg2;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.arg3;
                boolean enabled = this.flag;
                kotlin.jvm.functions.Function0 onClick = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The ComposableLambda from arg3 is passed along as an object; this branch never
                // invokes it itself.
                ComponentsKt.ClickableCardWithPadding(onClick, stateHolder, enabled, appearance, contentSlot, interactionSource, content, composer, updatedFlags);
                break;
            }
            case 2: {
                String label = (String) this.arg0;
                TextButtonStyle style = (TextButtonStyle) this.arg1;
                ButtonState buttonState = (ButtonState) this.arg2;
                j0.j_2 interactionSource = (j0.j_2) this.arg3;
                boolean enabled = this.flag;
                kotlin.jvm.functions.Function0 onClick = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TenantComposables.OutlinedTextButton(label, stateHolder, style, enabled, buttonState, interactionSource, onClick, composer, updatedFlags);
                break;
            }
            case 3: {
                ImageUIComponent arg0 = (ImageUIComponent) this.arg0;
                ImageType arg1 = (ImageType) this.arg1;
                ImageDensity arg2 = (ImageDensity) this.arg2;
                v1.r_2 arg3 = (v1.r_2) this.arg3;
                boolean flag = this.flag;
                kotlin.jvm.functions.Function0 arg4 = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Case 3 forwards the captured values in constructor order, with the Composer and
                // derived flags appended.
                UIComponentRenderers.showImage(arg0, arg1, arg2, stateHolder, flag, arg3, arg4, composer, updatedFlags);
                break;
            }
            case 4: {
                String firstText = (String) this.arg0;
                String secondText = (String) this.arg1;
                ZonedDateTime dateTime = (ZonedDateTime) this.arg2;
                TrackingAction trackingAction = (TrackingAction) this.arg3;
                boolean enabled = this.flag;
                kotlin.jvm.functions.Function0 onClick = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ShippingComposables.CustomShippingDetails(firstText, secondText, dateTime, enabled, trackingAction, onClick, stateHolder, composer, updatedFlags);
                break;
            }
            // Case 5 has no dedicated constructor, so these casts depend on the caller of the
            // shared constructor putting the right types in arg0 to arg3.
            case 5: {
                ScopeDelegate scope = (ScopeDelegate) this.arg0;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.arg1;
                v0_2 padding = (v0_2) this.arg2;
                j0.j_2 interactionSource = (j0.j_2) this.arg3;
                kotlin.jvm.functions.Function0 onClick = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                boolean flag = this.flag;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Button takes the slots in the shared constructor's order: arg0, arg1, arg4,
                // stateHolder, flag, arg2, arg3.
                ButtonKt.Button(scope, content, onClick, stateHolder, flag, padding, interactionSource, composer, updatedFlags);
                break;
            }
            case 6: {
                BookingAttendeesModel attendees = (BookingAttendeesModel) this.arg0;
                boolean enabled = this.flag;
                SelectionColors colors = (SelectionColors) this.arg1;
                t0.a_2 shape = (t0.a_2) this.arg2;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                j0.j_2 interactionSource = (j0.j_2) this.arg3;
                kotlin.jvm.functions.Function0 onClick = this.arg4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The flag goes second here, straight after the attendees model, as in the case 6
                // constructor.
                AttendeeSelector.select(attendees, enabled, colors, shape, stateHolder, interactionSource, onClick, composer, updatedFlags);
                break;
            }
            case 7: {
                CheckoutHelper checkoutHelper = (CheckoutHelper) this.arg0;
                ActivityResultContractBase resultContract = (ActivityResultContractBase) this.arg1;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.arg2;
                BririVexViewModel viewModel = (BririVexViewModel) this.arg3;
                kotlin.jvm.functions.Function0 onClick = this.arg4;
                boolean flag = this.flag;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Here the first flag argument is updateChangedFlags of the constant 7, whatever
                // was captured. With changedFlags 6, the sheet receives updateChangedFlags(7)
                // first and then 6 as its last argument.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                // BookingReservationSheet takes two ints after the Composer, and the captured
                // changedFlags fills the second one unmodified.
                BookingReservationSheetKt.BookingReservationSheet(flag, checkoutHelper, resultContract, onClick, callback, stateHolder, viewModel, composer, updatedFlags, this.changedFlags);
                break;
            }
            case 8: {
                BririVexState manager = (BririVexState) this.arg0;
                boolean animatedControls = this.flag;
                kotlin.jvm.functions.Function0 onDateClick = this.arg4;
                // arg1 to arg3 are cast to function types here, so the Function2 and the two extra
                // Function0 callbacks must sit in exactly these slots.
                kotlin.jvm.functions.Function2 onDateSelected = (kotlin.jvm.functions.Function2) this.arg1;
                kotlin.jvm.functions.Function0 onDateAvailable = (kotlin.jvm.functions.Function0) this.arg2;
                kotlin.jvm.functions.Function0 onDateFailure = (kotlin.jvm.functions.Function0) this.arg3;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The call order repeats the case 8 constructor's parameter order, so the two stay
                // aligned slot by slot.
                BririVexScreensKt.AnimatedAvailabilitiesContent(
                        animatedControls,
                        manager,
                        onDateClick,
                        onDateSelected,
                        onDateAvailable,
                        onDateFailure,
                        stateHolder,
                        composer,
                        updatedFlags
                );
                break;
            }
            case 9: {
                ObsaDexViewModel viewModel = (ObsaDexViewModel) this.arg0;
                ButtonIntent buttonStyle = (ButtonIntent) this.arg1;
                EdgePosition edgePosition = (EdgePosition) this.arg2;
                j0.j_2 interactionSource = (j0.j_2) this.arg3;
                kotlin.jvm.functions.Function0 onClick = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                boolean flag = this.flag;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // onClick comes first and the view model third, following the case 9 constructor.
                MeltaRexSummaryKt.showSurfaceButton(onClick, stateHolder, viewModel, buttonStyle, flag, edgePosition, interactionSource, composer, updatedFlags);
                break;
            }
            case 10: {
                String title = (String) this.arg0;
                String subtitle = (String) this.arg1;
                String buttonText = (String) this.arg2;
                // The typed case 10 constructor keeps the Function1 in arg3 and the Function0 in
                // arg4, so both casts here hold for instances it builds.
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) this.arg3;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                boolean isEnabled = this.flag;
                kotlin.jvm.functions.Function0 onStartActivity = this.arg4;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ExitFlowComposablesKt.textInputField(title, subtitle, buttonText, isEnabled, onStartActivity, onValueChange, stateHolder, composer, updatedFlags);
                break;
            }
            // Case 11 is built only through the shared constructor. Its three Function0 values
            // reach InstagramInfo in the order arg4, then arg2 and arg3 after stateHolder and
            // flag.
            case 11: {
                InformationState arg0 = (InformationState) this.arg0;
                AdTypeBase arg1 = (AdTypeBase) this.arg1;
                kotlin.jvm.functions.Function0 arg2 = (kotlin.jvm.functions.Function0) this.arg2;
                kotlin.jvm.functions.Function0 arg3 = (kotlin.jvm.functions.Function0) this.arg3;
                kotlin.jvm.functions.Function0 arg4 = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                boolean flag = this.flag;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DetailsSections.InstagramInfo(arg0, arg1, arg4, stateHolder, flag, arg2, arg3, composer, updatedFlags);
                break;
            }
            // Handles caseIndex 12 from the case 12 constructor, and any other value without a
            // label. An instance built through the shared constructor with such a value must carry
            // Function1, Function1 and Function3 (or null) in arg1 to arg3, or these casts fail.
            default: {
                Ad arg0 = (Ad) this.arg0;
                kotlin.jvm.functions.Function1 arg1 = (kotlin.jvm.functions.Function1) this.arg1;
                kotlin.jvm.functions.Function1 arg2 = (kotlin.jvm.functions.Function1) this.arg2;
                kotlin.jvm.functions.Function3 arg3 = (kotlin.jvm.functions.Function3) this.arg3;
                boolean flag = this.flag;
                kotlin.jvm.functions.Function0 arg4 = this.arg4;
                androidx.compose.ui.Modifier stateHolder = this.stateHolder;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Arguments follow the case 12 constructor's order: the Ad, the flag, the
                // Function0, both Function1 values, the Function3, then the Modifier.
                VehicleAdScreenKt.showAdSection(
                        arg0,
                        flag,
                        arg4,
                        arg1,
                        arg2,
                        arg3,
                        stateHolder,
                        composer,
                        updatedFlags
                );
                break;
            }
        }
        // The same Unit.INSTANCE is returned for every case, whatever was composed.
        return Unit.INSTANCE;
    }
}
