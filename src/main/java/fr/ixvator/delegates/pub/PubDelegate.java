/*
 * Tracks the state of one ad load as a small state machine, starting in IDLE. process takes event
 * names and moves between states. IDLE goes to LOADING on LOAD_AD, and LOADING goes to LOADED on
 * AD_LOADED or to LOAD_FAILED on AD_LOAD_FAILED. Each transition posts the matching
 * PubDelegateEvents object on the injected EventBus. Events that do not fit the current state are
 * only logged. LOADED and LOAD_FAILED accept no further event, so each instance drives a single
 * load. Injection happens in the constructor, before any process call can need the bus.
 */
package fr.ixvator.delegates.pub;

import android.content.Context;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

import fr.ixvator.LBCApplication;
import fr.ixvator.util.LBCLogger;

import java.util.Locale;

import javax.inject.Inject;

/**
 * @brief    Delegate to manage the Ad logic, pub state, etc..
 */
public class PubDelegate {

    private static final String TAG = PubDelegate.class.getSimpleName();

    /**
     * States are compared by string equality in the switches, so each value must stay distinct
     * from the others.
     */
    static final String IDLE = "IDLE";
    static final String LOADING = "LOADING";
    static final String LOAD_FAILED = "LOAD_FAILED";
    static final String LOADED = "LOADED";

    /**
     * Event names accepted by process, distinct from the state names above.
     */
    static final String LOAD_AD = "LOAD_AD";
    static final String AD_LOADED = "AD_LOADED";
    static final String AD_LOAD_FAILED = "AD_LOAD_FAILED";


    /**
     * Never null: it is set to IDLE in the constructor and later only to one of the state
     * constants.
     */
    private String mState;


    @Inject
    protected EventBus mEventBus;


    public PubDelegate(Context context) {
        LBCApplication.get(context).getDelegateComponent().resolveDependencies(this);
        mState = IDLE;
    }


    /**
     * Example: IDLE with LOAD_AD becomes LOADING and posts LoadAdEvent. AD_LOADED then becomes
     * LOADED and posts AdLoadedEvent. A later LOAD_AD is only logged. An unknown event string
     * matches no case and is ignored, and a null pubEvent throws from the string switch.
     */
    public void process(String pubEvent) {
        switch (mState) {
            case IDLE:
                switch (pubEvent) {
                    case LOAD_AD:
                        changeState(LOADING);
                        break;
                    case AD_LOADED:
                    case AD_LOAD_FAILED:
                        LBCLogger.d(TAG, String.format(Locale.FRENCH, "AdEvent %s should not happen on AdState %s", pubEvent, mState));
                        break;
                }
                break;

            case LOADING:
                switch (pubEvent) {
                    case AD_LOAD_FAILED:
                        changeState(LOAD_FAILED);
                        break;
                    case AD_LOADED:
                        changeState(LOADED);
                        break;
                    case LOAD_AD:
                        LBCLogger.d(TAG, String.format(Locale.FRENCH, "AdEvent %s should not happen on AdState %s", pubEvent, mState));
                        break;
                }
                break;

            case LOAD_FAILED:
                switch (pubEvent) {
                    case LOAD_AD:
                    case AD_LOADED:
                    case AD_LOAD_FAILED:
                        LBCLogger.d(TAG, String.format(Locale.FRENCH, "AdEvent %s should not happen on AdState %s", pubEvent, mState));
                        break;
                }
                break;

            case LOADED:
                switch (pubEvent) {
                    case LOAD_AD:
                    case AD_LOADED:
                    case AD_LOAD_FAILED:
                        LBCLogger.d(TAG, String.format(Locale.FRENCH, "AdEvent %s should not happen on AdState %s", pubEvent, mState));
                        break;
                }
                break;

        }
    }


    /**
     * The state is stored before the event is posted, so a subscriber called synchronously already
     * sees the new state.
     */
    private void changeState(final String newState) {
        mState = newState;
        if (TextUtils.equals(mState, LOADING)) {
            mEventBus.post(new PubDelegateEvents.LoadAdEvent());

        } else if (TextUtils.equals(mState, LOAD_FAILED)) {
            mEventBus.post(new PubDelegateEvents.AdLoadFailedEvent());

        } else if (TextUtils.equals(mState, LOADED)) {
            mEventBus.post(new PubDelegateEvents.AdLoadedEvent());
        }
    }

}
