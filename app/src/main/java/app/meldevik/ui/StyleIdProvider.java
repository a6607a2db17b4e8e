/*
 * Contract for a style given as five int ids, implemented by ReminderStyle and UserStyle.
 */
package app.meldevik.ui;

public interface StyleIdProvider {
    int getTitleRes();
    int getSubtitleRes();
    int getIconRes();
    int getContentDescriptionRes();
    int getShapeRes();
}
