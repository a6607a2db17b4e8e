package ad.feedback;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import android.webkit.PermissionRequest;
import com.fenlelia.features.welrera.ui.WelreRaActivity;
import kotlin.jvm.functions.Function0;

/**
 * The id selects a single action on the state; the cases mostly set true or false, toggle, or
 * clear it.
 */
public final class PermissionStateReset implements Function0 {
    public final int id;
    public final MutableState state;

    public PermissionStateReset(MutableState mutableState, int id) {
        this.id = id;
        this.state = mutableState;
    }

    @Override // he0.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (this.id) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                // This cast fails if the state does not hold a Boolean.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 3:
                state.setValue(null);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.TRUE);
                return unit;
            case 10:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 11:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                state.setValue(Boolean.FALSE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15: {
                // Grants the pending request's resources only when one exists, and clears it in
                // either case.
                PermissionRequest request = (PermissionRequest) state.getValue();
                if (request != null) {
                    PermissionRequest currentRequest = (PermissionRequest) state.getValue();
                    request.grant(currentRequest != null ? currentRequest.getResources() : null);
                }
                state.setValue(null);
                return unit;
            }
            case 16:
                state.setValue(null);
                return unit;
            case 17:
                state.setValue(Boolean.TRUE);
                return unit;
            case 18:
                state.setValue(Boolean.FALSE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21: {
                // The value read here is never used; the only effect is setting the state to
                // false.
                int defaultValue = WelreRaActivity.DEFAULT_VALUE;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(Boolean.FALSE);
                return unit;
            case 25:
                state.setValue(Boolean.TRUE);
                return unit;
            case 26:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            // Any id not listed above sets the state to true.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
