/*
 * Creates the intent that delivers a notification reply to DirectReplyBroadcastReceiver and
 * converts between JSONArray and string lists. The conversions return null for null input instead
 * of an empty value. Only listToJsonArray drops empty strings.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.libraries.messagingnotification.receivers.DirectReplyBroadcastReceiver
import org.json.JSONArray
import java.util.Collections

object ReplyIntents {

    /**
     * The action is a fixed prefix followed by actionId, so each action id produces a distinct
     * action string. The notification travels as an extra under a fixed key, and the context is
     * passed through even when null.
     */
    @JvmStatic
    fun createReplyIntent(
        context: Context?,
        notification: Notification,
        actionId: String
    ): Intent {
        val intent = Intent(context, DirectReplyBroadcastReceiver::class.java).apply {
            action = "DirectReplyBroadcastReceiver:reply_action" + actionId
            putExtra("DirectReplyBroadcastReceiver:key_notification", notification)
        }
        return intent
    }

    @JvmStatic
    fun jsonArrayToList(array: JSONArray?): List<String>? {
        var result: MutableList<String>? = null
        if (array == null) {
            return result
        }
        result = ArrayList()
        val length = array.length()
        for (i in 0 until length) {
            // Null entries are skipped, and optString's null fallback adds nothing for missing
            // values. For example, ["a", null, "b"] becomes ["a", "b"], while "" is kept.
            if (!array.isNull(i)) array.optString(i, null)?.let { result.add(it) }
        }
        // Callers get a read-only view, and an array with no usable entries gives an empty list
        // rather than null.
        return Collections.unmodifiableList(result)
    }

    @JvmStatic
    fun listToJsonArray(list: List<String?>?): JSONArray? {
        return if (list == null) {
            null
        } else JSONArray().apply {
            // Both null and empty strings are dropped, so ["a", "", null] becomes ["a"]. A list of
            // only such items gives an empty array.
            val filteredList = list.filterNot { it.isNullOrEmpty() }
            for (item in filteredList) {
                put(item)
            }
        }
    }
}
