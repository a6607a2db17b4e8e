/*
 * Function0 for DrasaNixActivity whose action depends on $$changed. Value 0 clears the view
 * model's query, hides the soft keyboard, returns an intent carrying Outcome.NONE under
 * p2p_modify_address_result, and finishes the activity. Any other value returns false when z_2.H
 * accepts the current query value, and true otherwise.
 */
package app.p2p.modifyaddress;

import Df0.z_2;
import kotlin.Unit;
import android.content.Intent;
import app.outcome2.Outcome;
import app.ui.support.KeyboardUtils;
import kotlin.jvm.functions.Function0;
import fr.ixvator.features.drasanix.presentation.DrasaNixActivity;

public final class DrasaNixLambda implements Function0 {
    public final int $$changed;
    public final DrasaNixActivity this$0;

    public DrasaNixLambda(DrasaNixActivity $receiver, int $dirty) {
        this.$$changed = $dirty;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.$$changed) {
            default: {
                DrasaNixActivity activity = this.this$0;
                if (z_2.H((CharSequence)activity.getViewModel().queryFlow.getValue())) {
                    return false;
                }
                return true;
            }
            case 0: 
        }
        DrasaNixActivity activity = this.this$0;
        activity.getViewModel().clearQuery();
        KeyboardUtils.hideSoftKeyboard(activity);
        Intent outcomeIntent = new Intent().putExtra("p2p_modify_address_result", Outcome.NONE);
        // -1 is Activity.RESULT_OK. It is set before finish() so the caller receives this intent
        // as the result.
        activity.setResult(-1, outcomeIntent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
