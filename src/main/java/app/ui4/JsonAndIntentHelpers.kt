/*
 * Bridges app objects to Android and JSON. It normalizes a document node, builds the intent sent
 * when a notification is dismissed, and converts ModelObject values and lists to and from JSON
 * through the ModelSerializer passed in.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import com.adyen.checkout.core.internal.data.model.ModelObject
import document.DocumentNodeBase
import document.normalize
import fr.ixvator.libraries.messagingnotification.receivers.NotificationDismissedBroadcastReceiver
import org.json.JSONArray
import org.json.JSONObject
import serialization.ModelSerializer
import java.util.Collections

private const val DISMISS_ACTION_PREFIX: String = "NotificationDismissedBroadcastReceiver:dismiss_action"
private const val KEY_NOTIFICATION: String = "NotificationDismissedBroadcastReceiver:key_notification"

public fun normalizeState(state: DocumentNodeBase): DocumentNodeBase =
    normalize(state, false)

/**
 * The action is the fixed prefix plus actionId, so each action id gives its own action string. The
 * key list is copied into a new ArrayList and attached only when it is not empty.
 */
public fun buildDismissIntent(context: Context?, actionId: String, notificationKeys: ArrayList<*>): Intent {
    val intent = Intent(context, NotificationDismissedBroadcastReceiver::class.java)
    intent.action = DISMISS_ACTION_PREFIX.plus(actionId)
    if (notificationKeys.isNotEmpty()) {
        intent.putExtra(KEY_NOTIFICATION, ArrayList(notificationKeys))
    }
    return intent
}

public fun serializeModel(model: ModelObject?, serializer: ModelSerializer): JSONObject? =
    model?.let { serializer.toJson(it) }

public fun deserializeModel(json: JSONObject?, serializer: ModelSerializer): ModelObject? =
    json?.let { serializer.fromJson(it) }

/**
 * Null and empty lists both return null rather than an empty JSONArray.
 */
public fun serializeModelList(models: List<ModelObject>?, serializer: ModelSerializer): JSONArray? {
    if (models.isNullOrEmpty()) {
        return null
    }
    val array = JSONArray()
    models.forEach { array.put(serializer.toJson(it)) }
    return array
}

/**
 * A null array returns null, but an empty one returns an empty list. Entries that are not JSON
 * objects are skipped, and the returned list cannot be modified.
 */
public fun deserializeModelList(json: JSONArray?, serializer: ModelSerializer): List<ModelObject>? {
    if (json == null) {
        return null
    }
    val models = ArrayList<ModelObject>()
    val length = json.length()
    for (index in 0 until length) {
        val item = json.optJSONObject(index)
        if (item != null) {
            models.add(serializer.fromJson(item))
        }
    }
    return Collections.unmodifiableList(models)
}
