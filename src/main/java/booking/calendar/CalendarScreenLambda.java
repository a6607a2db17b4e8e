/*
 * Stores the arguments of one of five composable calls in a shared set of untyped slots and
 * replays that call whenever it is invoked with a Composer. Each constructor fixes mode and fills
 * the slots in its own layout; invoke switches on mode, casts each slot back to the type that
 * layout put there, and calls MonthHeader, ShippingFilterChip, AdaptiveCarousel, PasswordField or
 * ShippingOptions. A slot read under a different mode than the one that filled it would fail its
 * cast, so constructor and branch layouts must change together.
 */
package booking.calendar;

import app.carousel.ComposeHelpers;
import composable.ComposableLambda;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.accountpassword.AccountPasswordScreenKt;
import fr.ixvator.features.accountpassword.AccountPasswordState;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel;
import fr.ixvator.listingmodel.ListingType;
import fr.ixvator.search.ShippableType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import lang.Function;
import kotlin.Unit;
import layout.AdaptiveLayoutSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.search.chip.SearchChipsKt;
import app.ui.screens4.ShippingScreenKt;
import androidx.compose.ui.Modifier;

import java.time.YearMonth;
import java.util.List;

public final class CalendarScreenLambda implements Function2 {
    // Selects which composable the captured values are forwarded to
    public final int mode;
    /**
     * Mode 0 months list, mode 1 first SearchRequestModel, mode 2 first content lambda, mode 3
     * text, mode 4 ImmutableList items.
     */
    public final Object firstValue;
    /**
     * Mode 0 current month, mode 1 ListingType, mode 2 second content lambda, mode 3
     * PasswordInputState, mode 4 second Function0.
     */
    public final Object secondValue;
    /**
     * Both flags pass straight through in every mode, but at positions that differ from one target
     * call to the next.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed as lang.Function so it can hold a Function1 in modes 0 to 3 and a Function0 in mode 4.
     */
    public final Function callback;
    /**
     * Mode 0 second Function1, mode 1 ShippableType, mode 2 AdaptiveLayoutSpec, mode 3 second
     * change Function1, mode 4 ShippingOptionsUiModel.
     */
    public final Object thirdValue;
    /**
     * Mode 0 Function0, mode 1 second SearchRequestModel, mode 2 item List, mode 3 action
     * Function0, mode 4 first Function0.
     */
    public final Object fourthValue;
    /**
     * A Modifier in modes 0 to 3; mode 4 stores PackageTagsInfoState here instead.
     */
    public final Object lastValue;
    /**
     * The caller's change bits; every branch sets bit 0 and passes the result through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Mode 0 layout for MonthHeader: the two Function1 callbacks go to callback then thirdValue,
     * and the Function0 goes to fourthValue.
     */
    public CalendarScreenLambda(ImmutableList months, YearMonth currentMonth, boolean firstFlag, boolean secondFlag, Function1 callback, Function1 thirdValue, Function0 fourthValue, Modifier modifier, int changed) {
        mode = 0;
        firstValue = months;
        secondValue = currentMonth;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        lastValue = modifier;
        this.changed = changed;
    }

    /**
     * The second argument is never read; only the Composer is used, and the same stored values are
     * replayed on each call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (mode) {
            case 0:
                {
                    ImmutableList months = (ImmutableList) firstValue;
                    YearMonth currentMonth = (YearMonth) secondValue;
                    Function1 onFirstAction = (Function1) callback;
                    Function1 onSecondAction = (Function1) thirdValue;
                    Function0 onThirdAction = (Function0) fourthValue;
                    Modifier modifier = (Modifier) lastValue;
                    Composer composer = (Composer) composerArg;
                    // For a stored changed of 4, changed | 1 gives 5 before updateChangedFlags;
                    // bits already set stay set.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MelreVelKt.MonthHeader(months, currentMonth, firstFlag, secondFlag, onFirstAction, onSecondAction, onThirdAction, modifier, composer, changedFlags);
                    break;
                }
            case 1:
                {
                    // firstValue and fourthValue are both SearchRequestModel but land as the first
                    // and seventh arguments, so swapping them in the constructor would pass every
                    // cast yet change the call.
                    SearchRequestModel searchRequest = (SearchRequestModel) firstValue;
                    Function1 onChange = (Function1) callback;
                    ListingType listingType = (ListingType) secondValue;
                    ShippableType shippableType = (ShippableType) thirdValue;
                    SearchRequestModel otherSearchRequest = (SearchRequestModel) fourthValue;
                    Modifier modifier = (Modifier) lastValue;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    SearchChipsKt.ShippingFilterChip(searchRequest, onChange, listingType, firstFlag, secondFlag, shippableType, otherSearchRequest, modifier, composer, changedFlags);
                    break;
                }
            case 2:
                {
                    Function1 onChange = (Function1) callback;
                    // firstValue and secondValue are both ComposableLambda, so only the mode 2
                    // constructor keeps their order; no cast would catch a swap.
                    ComposableLambda firstContent = (ComposableLambda) firstValue;
                    ComposableLambda secondContent = (ComposableLambda) secondValue;
                    AdaptiveLayoutSpec layoutSpec = (AdaptiveLayoutSpec) thirdValue;
                    List items = (List) fourthValue;
                    Modifier modifier = (Modifier) lastValue;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeHelpers.AdaptiveCarousel(firstFlag, onChange, secondFlag, firstContent, secondContent, layoutSpec, items, modifier, composer, changedFlags);
                    break;
                }
            case 3:
                {
                    String text = (String) firstValue;
                    AccountPasswordState.PasswordInputState inputState = (AccountPasswordState.PasswordInputState) secondValue;
                    Function0 onAction = (Function0) fourthValue;
                    // callback and thirdValue are both Function1 here: callback becomes
                    // PasswordField's first change handler, thirdValue the second.
                    Function1 onFirstChange = (Function1) callback;
                    Function1 onSecondChange = (Function1) thirdValue;
                    Modifier modifier = (Modifier) lastValue;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AccountPasswordScreenKt.PasswordField(text, firstFlag, secondFlag, inputState, onAction, onFirstChange, onSecondChange, modifier, composer, changedFlags);
                    break;
                }
            // Mode 4 is the only value reaching the default branch, and it is the one target that
            // takes no Modifier: lastValue holds PackageTagsInfoState.
            default:
                {
                    // The three Function0 slots are read in the order fourthValue, secondValue,
                    // callback, mirroring how the mode 4 constructor filled them.
                    Function0 onFirstAction = (Function0) fourthValue;
                    Function0 onSecondAction = (Function0) secondValue;
                    Function0 onThirdAction = (Function0) callback;
                    ShippingOptionsUiModel shippingOptions = (ShippingOptionsUiModel) thirdValue;
                    ImmutableList items = (ImmutableList) firstValue;
                    PackageTagsInfoState packageTagsInfo = (PackageTagsInfoState) lastValue;
                    Composer composer = (Composer) composerArg;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ShippingScreenKt.ShippingOptions(firstFlag, secondFlag, onFirstAction, onSecondAction, onThirdAction, shippingOptions, items, packageTagsInfo, composer, changedFlags);
                    break;
                }
        }
        // Every branch breaks to here, so the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /**
     * Mode 1 layout for ShippingFilterChip; parameter order matches the call, with the two
     * SearchRequestModel values split between firstValue and fourthValue.
     */
    public CalendarScreenLambda(SearchRequestModel searchRequest, Function1 callback, ListingType listingType, boolean firstFlag, boolean secondFlag, ShippableType shippableType, SearchRequestModel otherSearchRequest, Modifier modifier, int changed) {
        mode = 1;
        firstValue = searchRequest;
        this.callback = callback;
        secondValue = listingType;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        thirdValue = shippableType;
        fourthValue = otherSearchRequest;
        lastValue = modifier;
        this.changed = changed;
    }

    /**
     * Mode 3 layout for PasswordField: onAction goes to fourthValue and the two Function1 handlers
     * go to callback then thirdValue.
     */
    public CalendarScreenLambda(String text, boolean firstFlag, boolean secondFlag, AccountPasswordState.PasswordInputState inputState, Function0 onAction, Function1 callback, Function1 onSecondChange, Modifier modifier, int changed) {
        mode = 3;
        firstValue = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        secondValue = inputState;
        fourthValue = onAction;
        this.callback = callback;
        thirdValue = onSecondChange;
        lastValue = modifier;
        this.changed = changed;
    }

    /**
     * Mode 2 layout for AdaptiveCarousel: the two content lambdas fill firstValue and secondValue,
     * and the item List fills fourthValue.
     */
    public CalendarScreenLambda(boolean firstFlag, Function1 callback, boolean secondFlag, ComposableLambda firstContent, ComposableLambda secondContent, AdaptiveLayoutSpec layoutSpec, List items, Modifier modifier, int changed) {
        mode = 2;
        this.firstFlag = firstFlag;
        this.callback = callback;
        this.secondFlag = secondFlag;
        firstValue = firstContent;
        secondValue = secondContent;
        thirdValue = layoutSpec;
        fourthValue = items;
        lastValue = modifier;
        this.changed = changed;
    }

    /**
     * Mode 4 layout for ShippingOptions: the Function0 arguments are stored out of order, the
     * first in fourthValue, the second in secondValue and the third in callback, with items in
     * firstValue.
     */
    public CalendarScreenLambda(boolean firstFlag, boolean secondFlag, Function0 onFirstAction, Function0 onSecondAction, Function0 callback, ShippingOptionsUiModel shippingOptions, ImmutableList items, PackageTagsInfoState packageTagsInfo, int changed) {
        mode = 4;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        fourthValue = onFirstAction;
        secondValue = onSecondAction;
        this.callback = callback;
        thirdValue = shippingOptions;
        firstValue = items;
        lastValue = packageTagsInfo;
        this.changed = changed;
    }
}
