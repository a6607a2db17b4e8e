/*
 * Declares an empty marker interface with no methods, fields or state.
 */
package app.webview3;

public interface WebViewMarker {
}
