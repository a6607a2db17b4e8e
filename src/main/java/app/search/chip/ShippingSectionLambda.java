package app.search.chip;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.savedsearch4.ButtonStyle;
import app.savedsearch4.DefaultAction;
import app.savedsearch4.SearchBoundary;

import app.ui.compose15.SharedComponents;

import he0.n_2;

/**
 * One class for two calls: id 0 for ChipButton and id 1 for renderContentContainer. The Object
 * fields hold different types depending on the id.
 */
public final class ShippingSectionLambda implements n_2 {
    public final int $r8$classId;
    public final int $$changed;
    public final int $$default;
    public final Qd0.e_2 $areaSelector;
    public final r_2 $modifier;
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
    public ShippingSectionLambda(boolean validateNoAreaDetected, he0.k_2 function1, r_2 modifier, boolean showLocationInButton, ButtonStyle buttonStyle, DefaultAction defaultAction, j0.j_2 interactionSource, SearchBoundary searchBoundary, he0.o_2 function3, int i, int i2) {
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
    public ShippingSectionLambda(String str, String str2, String str3, he0.a_2 function0, r_2 modifier, n_2 function2, n_2 function22, boolean validateNoAreaDetected, boolean showLocationInButton, int i, int i2) {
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
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                // The casts only hold for the field types set by the id 0 constructor; changing
                // what it stores breaks them at run time.
                app.search.chip.SearchChipsKt.ChipButton((String) this.$onAreaClick, (String) this.$areaName, (String) this.$type, (he0.a_2) this.$label, this.$modifier, (n_2) this.$title, (n_2) this.$areaSelector, this.$validateNoAreaDetected, this.$showLocationInButton, composer, w_2.z(this.$$changed | 1), this.$$default);
                return A_2.a;
            default:
                l composer2 = (l) obj;
                ((Integer) obj2).intValue();
                // Id 1 reads the fields back in the order the first constructor stored them.
                SharedComponents.renderContentContainer(this.$validateNoAreaDetected, (he0.k_2) this.$onAreaClick, this.$modifier, this.$showLocationInButton, (ButtonStyle) this.$areaName, (DefaultAction) this.$type, (j0.j_2) this.$label, (SearchBoundary) this.$title, (he0.o_2) this.$areaSelector, composer2, w_2.z(this.$$changed | 1), this.$$default);
                return A_2.a;
        }
    }
}
