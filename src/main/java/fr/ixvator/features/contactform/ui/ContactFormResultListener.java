/*
 * Handles a fragment result by closing ContactFormActivity. With kind 0 it copies the
 * ContactFormContract$Result parcelable from the result bundle into a new Intent under the same
 * key, sets that Intent as an OK result and then finishes. With any other kind it only finishes,
 * without setting a result.
 */
package fr.ixvator.features.contactform.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentResultListener;

import bundles.BundleExtensions;

import fr.ixvator.features.contactform.ContactFormContract$Result;

// kind 0 forwards the contact form result to the caller, any other kind just closes the activity.
public final class ContactFormResultListener implements FragmentResultListener {
    public final int kind;
    public final ContactFormActivity activity;

    public ContactFormResultListener(ContactFormActivity contactFormActivity, int kind) {
        this.kind = kind;
        this.activity = contactFormActivity;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        Parcelable parcelable;
        switch (this.kind) {
            case 0:
                int i = ContactFormActivity.$stable;
                Intent intent = new Intent();
                // The value is read under CONTACT_FORM_RESULT_KEY with ContactFormContract$Result
                // as the expected type; a null return sends control to the throw below.
                parcelable = (Parcelable) BundleExtensions.getParcelableCompat(bundle, ContactFormContract$Result.class,
                        "CONTACT_FORM_RESULT_KEY");
                if (parcelable == null) {
                    // The exception leaves onFragmentResult before setResult or finish runs, so in
                    // that case the activity stays open and no result is set.
                    throw new IllegalStateException("CONTACT_FORM_RESULT_KEY parcelable value is required but not present in the bundle.");
                }
                intent.putExtra("CONTACT_FORM_RESULT_KEY", parcelable);
                // -1 is Activity.RESULT_OK. The result is set before finish() so that the finished
                // activity hands this Intent back to its caller.
                this.activity.setResult(-1, intent);
                this.activity.finish();
                return;
            default:
                int i2 = ContactFormActivity.$stable;
                this.activity.finish();
                return;
        }
    }
}
