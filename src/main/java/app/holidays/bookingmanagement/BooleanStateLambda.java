/*
 * Turns writes to a single Compose MutableState into no-argument callbacks, with classId choosing
 * the write. Most ids store Boolean.TRUE or Boolean.FALSE. Id 0 swaps an EventStatus selection
 * list, 11 stores SearchFilterState.CMB_NONE and 12 stores null. Id 27 reads a Boolean and returns
 * a number instead of Unit, and 28 flips a Boolean. Any id outside 0 to 28 stores TRUE.
 */
package app.holidays.bookingmanagement;

import app.collections.BaseList;
import kotlin.collections.EmptyList;
import app.collections.ListUtils;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.host.banner.EventStatus;
import app.search.filters2.SearchFilterState;
import kotlinx.collections.immutable.ImmutableList;
import util.checks.ImmutableLists;

public final class BooleanStateLambda implements Function0 {
    public final int classId;
    /**
     * Every case shares this one holder, so the value type it must hold depends on classId. It is
     * an ImmutableList for id 0, a non-null Boolean for 27 and 28, and whatever type the caller
     * reads back for the others.
     */
    public final MutableState stateHolder;

    public BooleanStateLambda(MutableState stateHolder, int classId) {
        this.classId = classId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            // The check compares sizes only, never contents. If EventStatus has three entries, a
            // list of two becomes all three in declaration order, and a list of three becomes
            // empty. A list of three with a repeated status also counts as full.
            case 0:
                // Selects every status, or clears the selection when all are already selected.
                this.stateHolder.setValue(ImmutableLists.toImmutableList(((ImmutableList) this.stateHolder.getValue()).size() == ((BaseList) EventStatus.getEntries()).getSize() ? EmptyList.INSTANCE
                        : ListUtils.toList(EventStatus.getEntries())));
                return Unit.INSTANCE;
            case 1:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                // Stores a SearchFilterState constant rather than a Boolean, so this holder's
                // readers must expect that type.
                this.stateHolder.setValue(SearchFilterState.CMB_NONE);
                return Unit.INSTANCE;
            case 12:
                // Writes null, so readers of this holder must accept an absent value.
                this.stateHolder.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 14:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 16:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 25:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                // Returns a boxed Integer rather than Unit: Integer.MAX_VALUE when the state holds
                // true and 3 when it holds false. A null state throws NullPointerException when
                // unboxed.
                return ((Boolean) this.stateHolder.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
            case 28:
                // Reads and negates the current Boolean, so TRUE becomes FALSE and back again.
                // Like id 27, it needs a non-null Boolean in the holder.
                this.stateHolder.setValue(!(Boolean) this.stateHolder.getValue());
                return Unit.INSTANCE;
            default:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
