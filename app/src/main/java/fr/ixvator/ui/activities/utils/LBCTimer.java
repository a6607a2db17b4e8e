/*
 * Counts whole seconds on the thread that calls start, by reposting one Runnable through a Handler
 * once per second until the count reaches the maximum, then calling the registered listener. pause
 * drops pending ticks but keeps the count, so a later start resumes from it, while stop also
 * resets the count to zero.
 */
package fr.ixvator.ui.activities.utils;

import android.os.Handler;

import fr.ixvator.util.LBCLogger;

public class LBCTimer {

    private static final String TAG = LBCTimer.class.getSimpleName();

    public interface LBCTimerListener {
        void onTimerEnd();
    }

    private boolean mIsRunning;
    private int mCurrentTime;
    private final int mMaxDuration;
    private LBCTimerListener mListener;
    private Handler mHandler;

    /**
     * With a maximum of 3, the ticks at 1, 2 and 3 seconds raise the count to 3, and the tick at 4
     * seconds ends the timer, so the listener fires one tick after the count reaches the maximum.
     */
    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurrentTime < mMaxDuration) { // Time is not achieved

                mCurrentTime++;
                mHandler.postDelayed(repeatRunnable, 1000); // Values in milliseconds

                LBCLogger.d(TAG, "current time : " + mCurrentTime);
            } else {
                mIsRunning = false;
                if (mListener != null) {
                    mListener.onTimerEnd();
                }
            }
        }
    };

    public LBCTimer(int maxDuration) {
        this.mMaxDuration = maxDuration;
    }

    public void registerListener(LBCTimerListener listener) {
        mListener = listener;
    }

    public void unregisterListener() {
        mListener = null;
    }

    public void start() {
        // Handler() binds to the calling thread's Looper, so start must be called from a thread
        // that has one, such as the main thread.
        mHandler = new Handler();
        mHandler.postDelayed(repeatRunnable, 1000);
        mIsRunning = true;
    }

    public void stop() {
        mCurrentTime = 0;
        mIsRunning = false;
        pause();
    }

    public void pause() {
        mIsRunning = false;
        if (this.mHandler != null) {
            mHandler.removeCallbacks(repeatRunnable);
        }
        mHandler = null;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    @Override
    public String toString() {
        return "LBCTimer{" +
                "mIsRunning=" + mIsRunning +
                ", mCurrentTime=" + mCurrentTime +
                ", mMaxDuration=" + mMaxDuration +
                '}';
    }
}
