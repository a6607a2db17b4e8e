package app.listing.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import fr.ixvator.libraries.listingmanager.Vertical;
import fr.ixvator.listingmodel.ListingType;

import app.ui.layout2.ListState;
import app.listing8.ListItem;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that re-runs renderContent with every captured argument.
 */
public final class ListingContent implements Function2 {
    public final ListingContentRenderer2 owner;
    public final ListItem $state;
    public final int $columnCount;
    public final Vertical $header;
    public final Function2 $content;
    public final ListingType $ids;
    public final Function2 $footer;
    public final ListState $page;
    public final float $footerPadding;
    public final ListingActions $actions;
    public final Modifier $modifier;
    public final Function1 $result;
    public final Function0 $action;
    public final Function1 $loading;
    public final Function1 $itemAction;
    public final Function0 $headerContent;
    public final Function1 $itemsShown;
    public final int $$changed;
    public final int $$default;

    public ListingContent(ListingContentRenderer2 listingContentRenderer2, ListItem listItem, int i, Vertical vertical, Function2 function2, ListingType listingType, Function2 function22, ListState listState, float f2, ListingActions listingActions, Modifier modifier2, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function0 function02, Function1 function14, int i2, int i3) {
        this.owner = listingContentRenderer2;
        this.$state = listItem;
        this.$columnCount = i;
        this.$header = vertical;
        this.$content = function2;
        this.$ids = listingType;
        this.$footer = function22;
        this.$page = listState;
        this.$footerPadding = f2;
        this.$actions = listingActions;
        this.$modifier = modifier2;
        this.$result = function1;
        this.$action = function0;
        this.$loading = function12;
        this.$itemAction = function13;
        this.$headerContent = function02;
        this.$itemsShown = function14;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 forces recomposition on restart; $$default keeps the original default-argument
        // mask.
        this.owner.renderContent(this.$state, this.$columnCount, this.$header, this.$content, this.$ids, this.$footer, this.$page, this.$footerPadding, this.$actions, this.$modifier, this.$result, this.$action, this.$loading, this.$itemAction, this.$headerContent, this.$itemsShown, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
