/*
 * ProlongRedirectResult subtype with one shared INSTANCE and no state of its own.
 */
package links;

import app.ui.support.ProlongRedirectResult;

public final class ErrorEvent extends ProlongRedirectResult {

    public static final ErrorEvent INSTANCE = new ErrorEvent();

}
