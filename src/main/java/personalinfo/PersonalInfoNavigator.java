/*
 * Keeps the Context given at construction and builds from it a new explicit Intent for
 * CyreNexActivity on each createIntent call.
 */
package personalinfo;

import android.content.Context;
import android.content.Intent;

import fr.ixvator.features.cyrenex.ui.CyreNexActivity;

public final class PersonalInfoNavigator {

    public final Context context;

    public PersonalInfoNavigator(Context context) {
        this.context = context;
    }

    public final Intent createIntent() {
        return new Intent(context, CyreNexActivity.class);
    }
}
