/*
 * Read-only contract exposing four text strings: caption, description, subtitle and title.
 */
package app.labels;

public interface LabelProvider {
   String getCaption();

   String getDescription();

   String getSubtitle();

   String getTitle();
}
