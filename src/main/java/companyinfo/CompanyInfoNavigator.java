/*
 * Builds the Intent that opens JalmeVanActivity through a helper, putting the boolean argument
 * under the selected_section extra key.
 */
package companyinfo;

import android.content.Context;
import android.content.Intent;

import app.util.StringBuilderUtils;

import fr.ixvator.features.jalmevan.ui.JalmeVanActivity;

public final class CompanyInfoNavigator {


    public final Intent createIntent(Context context, boolean selectedSectionIsAddress) {
        Intent intent = StringBuilderUtils.newIntent(context, "context", context, JalmeVanActivity.class);
        intent.putExtra("selected_section", selectedSectionIsAddress);
        return intent;
    }
}
