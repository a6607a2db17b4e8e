// A stand-in for the Smart AdServer core SDK's identity type (not served by any reachable registry): only the
// consent answer that the location manager reads.
package com.smartadserver.android.library.coresdkdisplay.util.identity;

public interface SCSIdentityInterface {

    /** Whether the user's consent allows sending the location. */
    boolean canSendLocation();
}
