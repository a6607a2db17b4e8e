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

/**
 * One class for two calls: id 0 for ChipButton and id 1 for renderContentContainer. The Object
 * fields hold different types depending on the id.
 */
public final class ShippingSectionLambda implements Function2 {
    public final int $r8$classId;
    public final int $$changed;
    public final int $$default;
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
     * In this form $areaName holds a ButtonStyle, $type a DefaultAction, $label an interaction
     * source and $title a SearchBoundary.
     */
    public ShippingSectionLambda(boolean validateNoAreaDetected, kotlin.jvm.functions.Function1 function1, Modifier modifier, boolean showLocationInButton, ButtonStyle buttonStyle, DefaultAction defaultAction, j0.j_2 interactionSource, SearchBoundary searchBoundary, kotlin.jvm.functions.Function3 function3, int i, int i2) {
        this.$r8$classId = 1;
        this.$validateNoAreaDetected = validateNoAreaDetected;
        this.$onAreaClick = function1;
        this.$modifier = modifier;
        this.$showLocationInButton = showLocationInButton;
        this.$areaName = buttonStyle;
        this.$type = defaultAction;
        this.$label = interactionSource;
        this.$title = searchBoundary;
        this.$areaSelector = function3;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * In this form the first three fields hold strings, $label holds a click function, and $title
     * and $areaSelector hold content lambdas.
     */
    public ShippingSectionLambda(String str, String str2, String str3, kotlin.jvm.functions.Function0 function0, Modifier modifier, Function2 function2, Function2 function22, boolean validateNoAreaDetected, boolean showLocationInButton, int i, int i2) {
        this.$r8$classId = 0;
        this.$onAreaClick = str;
        this.$areaName = str2;
        this.$type = str3;
        this.$label = function0;
        this.$modifier = modifier;
        this.$title = function2;
        this.$areaSelector = function22;
        this.$validateNoAreaDetected = validateNoAreaDetected;
        this.$showLocationInButton = showLocationInButton;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The casts only hold for the field types set by the id 0 constructor; changing
                // what it stores breaks them at run time.
                app.search.chip.SearchChipsKt.ChipButton((String) this.$onAreaClick, (String) this.$areaName, (String) this.$type, (kotlin.jvm.functions.Function0) this.$label, this.$modifier, (Function2) this.$title, (Function2) this.$areaSelector, this.$validateNoAreaDetected, this.$showLocationInButton, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Id 1 reads the fields back in the order the first constructor stored them.
                SharedComponents.renderContentContainer(this.$validateNoAreaDetected, (kotlin.jvm.functions.Function1) this.$onAreaClick, this.$modifier, this.$showLocationInButton, (ButtonStyle) this.$areaName, (DefaultAction) this.$type, (j0.j_2) this.$label, (SearchBoundary) this.$title, (kotlin.jvm.functions.Function3) this.$areaSelector, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
