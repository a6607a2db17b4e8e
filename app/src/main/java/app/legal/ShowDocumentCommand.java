/*
 * Empty marker interface declaring no methods, used only as a type.
 */
package app.legal;

public interface ShowDocumentCommand {
}
