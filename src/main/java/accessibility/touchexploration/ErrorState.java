/*
 * ErrorInfo subclass adding nothing; passes message text and resource id straight up.
 */
package accessibility.touchexploration;

import errors.ErrorInfo;

public final class ErrorState extends ErrorInfo {
    public ErrorState(String errorMessage, int messageRes) {
        super(errorMessage, messageRes);
    }
}
