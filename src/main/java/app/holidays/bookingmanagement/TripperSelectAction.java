/*
 * No-argument action that reads the pager's current page, takes the item at that index and passes
 * it to onSelect; both switchId branches do the same.
 */
package app.holidays.bookingmanagement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import app.pager.MutablePagerState;
import app.pager.PagerState;

import kotlin.Unit;

public final class TripperSelectAction implements Function0 {
    public final int switchId;
    public final Function1 onSelect;
    public final ImmutableList items;
    public final PagerState pager;

    /**
     * The pager is read on every invoke, so the item chosen reflects the page at call time, not at
     * construction.
     */
    public TripperSelectAction(final Function1 onSelect, final ImmutableList items, final MutablePagerState pager, final int switchId) {
        this.switchId = switchId;
        this.onSelect = onSelect;
        this.items = items;
        this.pager = pager;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0: {
                // items must have at least currentPage + 1 entries. On page 3 with three items,
                // get throws IndexOutOfBoundsException.
                final int currentPage = this.pager.getCurrentPage();
                final Object value = this.items.get(currentPage);
                this.onSelect.invoke(value);
                break;
            }
            default: {
                final int currentPage = this.pager.getCurrentPage();
                final Object value = this.items.get(currentPage);
                this.onSelect.invoke(value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
