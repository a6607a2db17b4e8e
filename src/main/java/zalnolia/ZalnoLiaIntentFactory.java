/*
 * Builds an Intent for LanmeTraZalnoLiaActivity from the given context and stores the purchase id
 * under the purchaseId extra; a null id is stored as is.
 */
package zalnolia;

import android.content.Context;
import android.content.Intent;

import fr.ixvator.features.p2ppurchaseincident.zalnolia.LanmeTraZalnoLiaActivity;

import utils.StringBuilderUtils;

public final class ZalnoLiaIntentFactory {
    public final Intent createIntent(Context context, String purchaseId) {
        Intent intent = StringBuilderUtils.newIntent(context, "context", context, LanmeTraZalnoLiaActivity.class);
        intent.putExtra("purchaseId", purchaseId);
        return intent;
    }
}
