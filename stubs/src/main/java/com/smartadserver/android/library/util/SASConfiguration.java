// A stand-in for the Smart AdServer display SDK's shared configuration (com.smartadserver.android.library), not the
// real library: no reachable registry serves it. One shared instance holds what the app configures.
package com.smartadserver.android.library.util;

import com.smartadserver.android.coresdk.util.SCSConfiguration;

public class SASConfiguration extends SCSConfiguration {

    private static final SASConfiguration sharedInstance = new SASConfiguration();

    public static SASConfiguration getSharedInstance() {
        return sharedInstance;
    }
}
