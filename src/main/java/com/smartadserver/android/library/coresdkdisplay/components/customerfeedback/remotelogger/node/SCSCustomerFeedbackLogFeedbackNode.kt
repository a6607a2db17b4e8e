package com.smartadserver.android.library.coresdkdisplay.components.customerfeedback.remotelogger.node

import com.smartadserver.android.library.coresdkdisplay.components.remotelogger.node.SCSLogNode
import com.smartadserver.android.library.coresdkdisplay.util.SCSUtil
import com.smartadserver.android.library.coresdkdisplay.util.logging.SCSLog
import org.json.JSONException
import org.json.JSONObject

/**
 * A concrete implementation of a [SCSLogNode] that is a feedback node
 * @param id The id of the feedback node
 * @param message The feedback text that the customer entered
 */
internal class SCSCustomerFeedbackLogFeedbackNode(
    private val id: Int,
    private val message: String
) : SCSLogNode() {
    override val name = "feedback"

    private var jsonNode: JSONObject? = null
    override fun getJSONObject(): JSONObject? {
        return jsonNode
    }

    init {
        try {
            val map = mutableMapOf<String?, Any?>()
            map["id"] = id
            map["message"] = message

            // A node whose map yields an empty object keeps jsonNode null, and getJSONObject then
            // returns null.
            val jsonNodeResult = SCSUtil.mapToSortedJSONObject(map)
            if (jsonNodeResult.length() > 0) {
                jsonNode = jsonNodeResult
            }

        } catch (e: JSONException) {
            SCSLog.getSharedInstance().logDebug(
                "SCSCustomerFeedbackLogFeedbackNode",
                "Error while creating the SCSCustomerFeedbackLogFeedbackNode"
            )
        }
    }
}
