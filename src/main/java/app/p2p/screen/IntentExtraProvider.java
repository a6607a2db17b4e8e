/*
 * Supplies values from a cancellation activity's launch intent, selected by index. Index 0 returns
 * the "purchaseId" string extra, and any other index returns the "isFaceToFace" flag as a Boolean.
 * Both return null when the activity has no intent.
 */
package app.p2p.screen;

import android.content.Intent;

import fr.ixvator.features.p2pavailabilityconfirmation.TransactionCancellationActivity;

import kotlin.jvm.functions.Function0;

public final class IntentExtraProvider implements Function0 {
    public final int index;
    public final TransactionCancellationActivity activity;

    public IntentExtraProvider(TransactionCancellationActivity transactionCancellationActivity, int index) {
        this.index = index;
        this.activity = transactionCancellationActivity;
    }

    @Override 
    public final Object invoke() {
        TransactionCancellationActivity transactionCancellationActivity = this.activity;
        switch (this.index) {
            case 0:
                int i2 = TransactionCancellationActivity.DEFAULT_CODE;
                Intent intent = transactionCancellationActivity.getIntent();
                if (intent != null) {
                    // This also yields null when the intent exists but carries no purchaseId
                    // extra.
                    return intent.getStringExtra("purchaseId");
                }
                return null;
            default:
                int i3 = TransactionCancellationActivity.DEFAULT_CODE;
                Intent intent2 = transactionCancellationActivity.getIntent();
                if (intent2 != null) {
                    // A missing extra defaults to false, so this branch returns null only when
                    // there is no intent at all.
                    return Boolean.valueOf(intent2.getBooleanExtra("isFaceToFace", false));
                }
                return null;
        }
    }
}
