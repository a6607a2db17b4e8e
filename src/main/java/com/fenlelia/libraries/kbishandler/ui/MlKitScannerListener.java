/*
 * Listener for both the failure and the success callback, with one held object used differently by
 * each. Failure casts it to a KbisPickerViewModel and success casts it to a UiCallbackAdapter, so
 * it must be built with the type matching the callback it serves.
 */
package com.fenlelia.libraries.kbishandler.ui;

import androidx.lifecycle.m0_2;

import crash.CrashReporter;

public final class MlKitScannerListener implements mf.d_2, mf.e_2 {
    public final Object picker;

    public MlKitScannerListener(Object obj) {
        this.picker = obj;
    }

    @Override
    public void onFailure(Exception exc) {
        KbisPickerViewModel kbisPickerViewModel = (KbisPickerViewModel) this.picker;
        // The crash report keeps the original exception as the cause, under a fixed message.
        CrashReporter.current().report(new KbisPickerNavigatorImpl$KbisPickerMlKitDocumentScannerException("An error occurred while attempting to start the MlKitDocumentScanner.", exc));
        // After reporting, the view model is passed through m0_2.d, and the result goes with a new
        // CollectionWrapper to Nf0.E_2.C.
        Nf0.E_2.C(m0_2.d(kbisPickerViewModel), new CollectionWrapper(kbisPickerViewModel, null));
    }

    @Override
    public void onSuccess(Object obj) {
        ((UiCallbackAdapter) this.picker).invoke(obj);
    }
}
