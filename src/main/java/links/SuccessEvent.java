/*
 * ProlongRedirectResult subtype with one shared INSTANCE and no state of its own.
 */
package links;

import app.ui.support.ProlongRedirectResult;

public final class SuccessEvent extends ProlongRedirectResult {

    public static final SuccessEvent INSTANCE = new SuccessEvent();

}
