/*
 * Supplies a Boolean that combines a Compose state value with a fixed flag; the order of the
 * constructor's arguments picks which formula is used.
 */
package ads2;

import app.compose.runtime.ComposeState;
import kotlin.jvm.functions.Function0;

public final class ToggleCondition implements Function0 {

    public final ComposeState state;

    /**
     * The (state, flag) order sets mode 1, which returns state AND flag and reads the state even
     * when the flag is false.
     */
    public ToggleCondition( final ComposeState composeState, final boolean IsValid) {
        this.mode = 1;

        this.state = composeState;
        this.expected = IsValid;
    }

    /**
     * The (flag, state) order sets mode 0, which returns NOT flag OR state, so a false flag gives
     * true without reading the state.
     */
    public ToggleCondition( final boolean IsValid, final ComposeState composeState) {
        this.mode = 0;

        this.expected = IsValid;
        this.state = composeState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {

            case 1: {
                // A null or non-Boolean state value throws when it is cast or unboxed.
                return (Boolean) state.getValue() && expected;
            }
            default: {
                return !expected || (Boolean) state.getValue();

            }
        }
    }

    public final int mode;
    public final boolean expected;
}
