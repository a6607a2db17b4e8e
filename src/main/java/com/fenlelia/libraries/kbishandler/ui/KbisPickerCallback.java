/*
 * No-argument callback whose kind picks one of three actions. Kind 0 sets the held MutableState to
 * false and kind 1 sets it to true. Any other kind treats the held object as a KbisPickerFragment
 * and posts a fragment result. Every branch returns Unit.
 */
package com.fenlelia.libraries.kbishandler.ui;

import androidx.compose.runtime.MutableState;

import app.config5.BundleFactory;
import fragments.FragmentResults;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KbisPickerCallback implements Function0 {
    // selects which of the shared lambda bodies runs
    public final int kind;
    /**
     * The field holds a MutableState for kinds 0 and 1 and a fragment otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object mutableState;

    public KbisPickerCallback(int kind, Object mutableState) {
        this.kind = kind;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.mutableState).setValue(Boolean.FALSE);
                break;
            case 1:
                ((MutableState) this.mutableState).setValue(Boolean.TRUE);
                break;
            default:
                KbisPickerFragment kbisPickerFragment = (KbisPickerFragment) this.mutableState;
                // Listeners must register under the same request key and read the boolean stored
                // under "kbisPicker:resultKey", which is always true here.
                FragmentResults.setResult(BundleFactory.create(new Pair[]{new Pair("kbisPicker:resultKey", Boolean.TRUE)}), kbisPickerFragment, "kbisPicker:requestKey");
                break;
        }
        return Unit.INSTANCE;
    }
}
