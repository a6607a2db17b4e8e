/*
 * Bundles two MutableState holders into a no-argument action whose meaning depends on kind. Some
 * kinds write new values into the states and return Unit. Others only read the states and return a
 * derived value: a String or null for kinds 4 and 5, and a Boolean for kinds 6, 8 and 9. Because
 * every kind shares the Object return type, callers must know which kind they built in order to
 * interpret the result.
 */
package app.booking.compose;

import androidx.compose.runtime.MutableState;
import app.filter.ListSort;
import app.search.SortOption;
import app.sortsheet.SortSelection;
import app.statehelpers.StateHelpers;

import android.webkit.PermissionRequest;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class StateResetFunction implements Function0 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    public StateResetFunction(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 and the default branch perform the same reset: firstState is set to
                    // false and secondState is cleared to null.
                    Boolean value = Boolean.FALSE;
                    this.firstState.setValue(value);
                    this.secondState.setValue(null);
                    break;
                }
            case 1:
                {
                    SortOption value = (SortOption) this.firstState.getValue();
                    ListSort listSort;
                    // Only SORT_BY_PRICE and SORT_BY_MOST_RECENT are mapped. Any other SortOption
                    // value throws NoWhenBranchMatchedException before secondState is written, so
                    // secondState keeps its previous value.
                    switch (value) {
                        case SORT_BY_PRICE:
                            listSort = ListSort.PRICE;
                            break;
                        case SORT_BY_MOST_RECENT:
                            listSort = ListSort.MOST_RECENT;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    SortSelection selection = new SortSelection(listSort);
                    this.secondState.setValue(selection);
                    break;
                }
            case 2:
                {
                    Boolean value = Boolean.TRUE;
                    this.firstState.setValue(value);
                    this.secondState.setValue(value);
                    break;
                }
            case 3:
                {
                    Boolean value = Boolean.FALSE;
                    this.firstState.setValue(value);
                    this.secondState.setValue(value);
                    break;
                }
            case 4:
                // Returns secondState's String only while firstState holds true. For example,
                // (true, "x") gives "x" and (false, "x") gives null.
                return ((Boolean) this.firstState.getValue()).booleanValue() ? (String) this.secondState.getValue() : null;
            case 5:
                return ((Boolean) this.firstState.getValue()).booleanValue() ? (String) this.secondState.getValue() : null;
            case 6:
                // Both states are unboxed for the logical OR, so each must hold a non-null
                // Boolean.
                return (Boolean) this.firstState.getValue() || (Boolean) this.secondState.getValue();
            case 7:
                {
                    MutableState permissionState = this.firstState;
                    PermissionRequest value = (PermissionRequest) permissionState.getValue();
                    // A pending WebView permission request is denied before its reference is
                    // cleared, because once permissionState is set to null the request can no
                    // longer be reached to answer it. With no pending request, only the two state
                    // writes happen.
                    if (value != null) {
                        value.deny();
                    }
                    Boolean denied = Boolean.TRUE;
                    this.secondState.setValue(denied);
                    permissionState.setValue(null);
                    break;
                }
            case 8:
                // Returns true when firstState is true or secondState is false. For example,
                // (false, true) gives false and (false, false) gives true.
                return (Boolean) this.firstState.getValue() || !(Boolean) this.secondState.getValue();
            case 9:
                return (Boolean) this.firstState.getValue() || (Boolean) this.secondState.getValue();
            case 10:
                // Kinds 10 and 11 clear firstState by passing false to StateHelpers.setFlag rather
                // than calling setValue directly, then set secondState to null.
                StateHelpers.setFlag(this.firstState, false);
                this.secondState.setValue(null);
                break;
            case 11:
                StateHelpers.setFlag(this.firstState, false);
                this.secondState.setValue(null);
                break;
            default:
                {
                    Boolean value = Boolean.FALSE;
                    this.firstState.setValue(value);
                    this.secondState.setValue(null);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
