package app.preferences

import android.content.Context

/**
 * A class regrouping useful function on shared preferences
 */
object PreferencesUtils {

    /**
     * Delete the preferences inside the context with the given name
     *
     * @param context the context containing the preferences to delete
     * @param name the name of the preferences to delete
     */
    fun deletePreferences(context: Context, name: String): Boolean {
        // Returns the platform result, so false means the named preferences could not be deleted.
        return context.deleteSharedPreferences(name)
    }
}
