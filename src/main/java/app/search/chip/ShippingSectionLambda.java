/*
 * Replays one of two composable calls, chosen by $r8$classId, with arguments captured by one of
 * two constructors. The Object fields are shared: each constructor stores different types in them,
 * and invoke casts them back for its branch. Id 0 calls SearchChipsKt.ChipButton, and any other id
 * calls SharedComponents.renderContentContainer. Both set bit 0 of the captured changed flags and
 * pass the captured defaults unchanged.
 */
package app.search.chip;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.savedsearch4.ButtonStyle;
import app.savedsearch4.DefaultAction;
import app.savedsearch4.SearchBoundary;

import app.ui.compose15.SharedComponents;

import kotlin.jvm.functions.Function2;

public final class ShippingSectionLambda implements Function2 {
    /**
     * Set by the constructor only: 0 for the text-and-icons overload and 1 for the ButtonStyle
     * overload.
     */
    public final int $r8$classId;
    public final int $$changed;
    public final int $$default;
    /**
     * Each Object field holds a different type depending on which constructor ran. Only the branch
     * that matches that constructor may read it, or the cast in invoke throws ClassCastException.
     */
    public final Object $areaSelector;
    public final Modifier $modifier;
    public final boolean $showLocationInButton;
    public final boolean $validateNoAreaDetected;
    public final Object $areaName;
    public final Object $label;
    public final Object $onAreaClick;
    public final Object $title;
    public final Object $type;

    /**
     * Sets id 1. ButtonStyle goes to $areaName, DefaultAction to $type, the interaction source to
     * $label, SearchBoundary to $title and the Function3 to $areaSelector. The Function1 goes to
     * $onAreaClick.
     */
    public ShippingSectionLambda(boolean validateNoAreaDetected, kotlin.jvm.functions.Function1 onAreaClick, Modifier modifier, boolean showLocationInButton, ButtonStyle buttonStyle, DefaultAction defaultAction, j0.j_2 interactionSource, SearchBoundary searchBoundary, kotlin.jvm.functions.Function3 areaSelector, int changed, int defaults) {
        this.$r8$classId = 1;
        this.$validateNoAreaDetected = validateNoAreaDetected;
        this.$onAreaClick = onAreaClick;
        this.$modifier = modifier;
        this.$showLocationInButton = showLocationInButton;
        this.$areaName = buttonStyle;
        this.$type = defaultAction;
        this.$label = interactionSource;
        this.$title = searchBoundary;
        this.$areaSelector = areaSelector;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Sets id 0. The text goes to $onAreaClick, the content description to $areaName, the click
     * label to $type, onClick to $label, the leading icon to $title and the trailing icon to
     * $areaSelector.
     */
    public ShippingSectionLambda(String text, String contentDescriptionText, String onClickLabel, kotlin.jvm.functions.Function0 onClick, Modifier modifier, Function2 leadingIcon, Function2 trailingIcon, boolean validateNoAreaDetected, boolean showLocationInButton, int changed, int defaults) {
        this.$r8$classId = 0;
        this.$onAreaClick = text;
        this.$areaName = contentDescriptionText;
        this.$type = onClickLabel;
        this.$label = onClick;
        this.$modifier = modifier;
        this.$title = leadingIcon;
        this.$areaSelector = trailingIcon;
        this.$validateNoAreaDetected = validateNoAreaDetected;
        this.$showLocationInButton = showLocationInButton;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 1 lands in the default branch, because only 0 has its own case.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts restore the types the id 0 constructor stored. The flags get bit 0
                // set, so a captured 4 becomes 5.
                app.search.chip.SearchChipsKt.ChipButton((String) this.$onAreaClick, (String) this.$areaName, (String) this.$type, (kotlin.jvm.functions.Function0) this.$label, this.$modifier, (Function2) this.$title, (Function2) this.$areaSelector, this.$validateNoAreaDetected, this.$showLocationInButton, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts restore the types the id 1 constructor stored, and the arguments
                // follow that constructor's order.
                SharedComponents.renderContentContainer(this.$validateNoAreaDetected, (kotlin.jvm.functions.Function1) this.$onAreaClick, this.$modifier, this.$showLocationInButton, (ButtonStyle) this.$areaName, (DefaultAction) this.$type, (j0.j_2) this.$label, (SearchBoundary) this.$title, (kotlin.jvm.functions.Function3) this.$areaSelector, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
