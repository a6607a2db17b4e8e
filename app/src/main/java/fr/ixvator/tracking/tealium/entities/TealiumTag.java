/*
 * Contract for each tag here: a non-null key/value data layer and an integer track type.
 */
package fr.ixvator.tracking.tealium.entities;

import androidx.annotation.NonNull;

import java.util.Map;

public interface TealiumTag {

        /*=================================================================*\
        | PUBLIC INTERFACES
    \*=================================================================*/

    @NonNull
    Map<String, String> getDataLayer();

    int getTrackType();
}
