/*
 * ErrorInfo subclass adding nothing; passes message text and resource id straight up.
 */
package accessibility.touchexploration;

import errors.ErrorInfo;

public final class SuccessState extends ErrorInfo {
    public SuccessState(String errorMessage, int messageRes) {
        super(errorMessage, messageRes);
    }
}
