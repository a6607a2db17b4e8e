/*
 * Maps a numeric kind, fixed at construction, to one write on a shared boolean MutableState when
 * it is invoked as a no-argument callback. Kinds 1, 5 and 8 set it true. Kinds 6 and 11 flip it.
 * Kind 9 sets it true only when it is false. Every other kind, including any unlisted value, sets
 * it false, and each call returns Unit.
 */
package accountblocked.nav;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements Function0 {
    public final int kind;
    public final MutableState flag;

    public FlagToggleAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 1:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 2:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 3:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 4:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 5:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 6:
                {
                    MutableState flag = this.flag;
                    // Flipping reads the current value first, so two calls in a row restore the
                    // starting value; the state must hold a Boolean, because the value is cast and
                    // unboxed.
                    flag.setValue(!(Boolean) flag.getValue());
                    break;
                }
            case 7:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 8:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 9:
                {
                    MutableState flag = this.flag;
                    // Writes only when the value is false, so a state that is already true gets no
                    // set call at all.
                    if (!(Boolean) flag.getValue()) {
                        flag.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                this.flag.setValue(Boolean.FALSE);
                break;
            case 11:
                {
                    MutableState flag = this.flag;
                    flag.setValue(!(Boolean) flag.getValue());
                    break;
                }
            default:
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
