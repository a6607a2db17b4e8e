/*
 * Holds one JS reply-proxy boundary object in a final field so it can be passed on as a t5.a_2.
 */
package app.bridge3;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyAdapter extends t5.a_2 {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
