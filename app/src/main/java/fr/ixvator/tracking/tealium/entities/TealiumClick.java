/*
 * Models a click event as a fixed set of data-layer keys built from two to four strings. Values
 * not passed to a constructor stay null, yet getDataLayer still writes their keys, so event_s2 or
 * call_type can map to null. Because those keys are written on every call, they overwrite anything
 * added under the same names through add or addData.
 */
package fr.ixvator.tracking.tealium.entities;

import androidx.annotation.NonNull;

import java.util.Map;

public class TealiumClick extends AbstractTealiumTag implements TealiumTag {

        /*=================================================================*\
        | DECLARATIONS
    \*=================================================================*/

    private String mEventName;
    private String mClickType;
    private String mEventPageType;
    private String mCallType;

    /*=================================================================*\
     | CONSTRUCTEURS
    \*=================================================================*/

    public TealiumClick(@NonNull final String eventName,
                        @NonNull final String clickType) {

        mEventName = eventName;
        mClickType = clickType;
    }

    public TealiumClick(@NonNull final String eventName,
                        @NonNull final String clickType,
                        @NonNull final String eventPageType) {

        mEventName = eventName;
        mClickType = clickType;
        mEventPageType = eventPageType;
    }

    public TealiumClick(@NonNull final String eventName,
                        @NonNull final String clickType,
                        @NonNull final String eventPageType,
                        @NonNull final String callType) {

        mEventName = eventName;
        mClickType = clickType;
        mEventPageType = eventPageType;
        mCallType = callType;
    }


    /*=================================================================*\
     | METHODS
    \*=================================================================*/

    @NonNull
    @Override
    public Map<String, String> getDataLayer() {
        // Fills the inherited map in place and returns that same instance, so repeated calls
        // rewrite the same five keys rather than build a new map.
        mDataLayer.put("eventname", mEventName);
        mDataLayer.put("event_type", "click");
        mDataLayer.put("click_type", mClickType);
        mDataLayer.put("event_s2", mEventPageType);
        mDataLayer.put("call_type", mCallType);
        return mDataLayer;
    }

    @Override
    public int getTrackType() {
        // Constant 1 for every click, whichever constructor was used.
        return 1;
    }
}
