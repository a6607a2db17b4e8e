/*
 * Wraps one MotionEvent so it can be posted to listeners; the reference is stored as given, not
 * copied.
 */
package fr.ixvator.entities.event;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/**
 * Used for scrolling a form.
 */

public class FormScrollEvent {

    private MotionEvent mMotionEvent;

    public FormScrollEvent(@NonNull MotionEvent event) {
        mMotionEvent = event;
    }

    public MotionEvent getMotionEvent() {
        return mMotionEvent;
    }
}
