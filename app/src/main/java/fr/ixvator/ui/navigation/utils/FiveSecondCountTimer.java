/*
 * A five-second countdown that ticks once per second and ignores each tick, so subclasses only
 * implement onFinish.
 */
package fr.ixvator.ui.navigation.utils;

import android.os.CountDownTimer;

public abstract class FiveSecondCountTimer extends CountDownTimer {

    public FiveSecondCountTimer() {
        super(5000, 1000);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    } // just count down to zero
}
