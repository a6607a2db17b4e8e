/*
 * Empty interface implemented by the title, subtitle, name, hint and description values.
 */
package app.text2;

public interface TextMarker {
}
