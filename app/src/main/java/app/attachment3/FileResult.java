/*
 * Empty abstract base type for file results; FileNotSupported extends it.
 */
package app.attachment3;

public abstract class FileResult {
}
