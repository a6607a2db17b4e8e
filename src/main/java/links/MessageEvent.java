/*
 * ProlongRedirectResult subtype built from a message string and declaring no fields.
 */
package links;

import app.ui.support.ProlongRedirectResult;

public final class MessageEvent extends ProlongRedirectResult {

    public MessageEvent(String message) {}

}
