/*
 * Two-argument lambda that runs ListingContentRenderer2.renderContent again. It captures every
 * argument of one renderContent call, plus its changed and default flag words. Each invoke passes
 * them back with the composer it receives, so the content is drawn again with the same inputs.
 */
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
    /**
     * $$changed holds the caller's changed flags and $$default the bitmask of parameters that took
     * their defaults; both reach renderContent.
     */
    public final int $$changed;
    public final int $$default;

    /**
     * Parameters follow renderContent's order, with the owner first and the composer left out;
     * invoke inserts it before the two flag words.
     */
    public ListingContent(ListingContentRenderer2 listingContentRenderer2, ListItem listItem, int columnCount, Vertical vertical, Function2 content, ListingType listingType, Function2 footer, ListState listState, float footerPadding, ListingActions listingActions, Modifier modifier, Function1 result, Function0 action, Function1 loading, Function1 itemAction, Function0 headerContent, Function1 itemsShown, int i2, int i3) {
        this.owner = listingContentRenderer2;
        this.$state = listItem;
        this.$columnCount = columnCount;
        this.$header = vertical;
        this.$content = content;
        this.$ids = listingType;
        this.$footer = footer;
        this.$page = listState;
        this.$footerPadding = footerPadding;
        this.$actions = listingActions;
        this.$modifier = modifier;
        this.$result = result;
        this.$action = action;
        this.$loading = loading;
        this.$itemAction = itemAction;
        this.$headerContent = headerContent;
        this.$itemsShown = itemsShown;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composer is used from the arguments; obj2 is ignored. $$changed | 1 sets the
        // lowest bit before updateChangedFlags adjusts the word, e.g. 0x6 goes in as 0x7.
        this.owner.renderContent(this.$state, this.$columnCount, this.$header, this.$content, this.$ids, this.$footer, this.$page, this.$footerPadding, this.$actions, this.$modifier, this.$result, this.$action, this.$loading, this.$itemAction, this.$headerContent, this.$itemsShown, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
