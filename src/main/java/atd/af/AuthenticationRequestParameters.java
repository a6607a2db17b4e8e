/*
 * Subclass whose string constructor adds a fixed ChallengeResult code and whose byte-array
 * constructor passes bytes straight through.
 */
package atd.af;

import atd.an.ChallengeResult;

final public class AuthenticationRequestParameters  extends atd.am.ChallengeResultCancelled {

    public AuthenticationRequestParameters(String s) {
        super(s, ChallengeResult.JWE_PAYLOAD_NOT_BASE64URL_ENCODED);
    }

    public AuthenticationRequestParameters(byte[] bytes) {
        super(bytes);
    }
}
