/*
 * Gathers the scope, preferences store, user lookup and nullable Confidence instance that the
 * helper classes in this package reach through its internal fields. It also builds the attribute
 * map from the same stored id keys those helpers write.
 */
package com.fenlelia.libraries.experiments.confidence

import app.auth.token.AccessTokenPresenceProvider
import com.spotify.confidence.Confidence
import com.spotify.confidence.ConfidenceValue
import app.config8.BuildVariant
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import delegates.PropertyDelegate
import app.preferences.keys.ExperimentUserId
import app.preferences.keys.ExperimentVisitorId
import app.preferences.keys.RolloutVisitorId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.coroutines.state.LoginCoordinator
import app.flow.emit.LogoutController
import preferences.getFlow
import fr.ixvator.usecases.user.GetUserUseCase

internal class ConfidenceClient(
    internal val scope: CoroutineScope,
    internal val datastore: DataStore<Preferences>,
    version: String,
    internal val sessionManager: BuildVariant,
    internal val getUser: GetUserUseCase,
    internal val loginEventPublisher: LoginCoordinator,
    internal val logoutEventPublisher: LogoutController,
    internal val experimentConfig: AccessTokenPresenceProvider,
) {

    /**
     * Every map from buildContextAttributes starts with these two entries, and platform is always
     * android.
     */
    internal val defaultParams: Map<String, ConfidenceValue> = mapOf(
        "version" to ConfidenceValue.String(version),
        "platform" to ConfidenceValue.String("android"),
    )

    internal val client: Confidence? by PropertyDelegate(this)

    /**
     * Each id is added only when present, so with no user id and nothing stored the map holds just
     * version and platform. Each first() reads the current stored value once.
     */
    internal suspend fun buildContextAttributes(): Map<String, ConfidenceValue> = buildMap {
        putAll(defaultParams)
        getUser().id?.let { put("user_id", ConfidenceValue.String(it)) }
        datastore.getFlow(RolloutVisitorId).first()?.let {
            put("rollout_visitor_id", ConfidenceValue.String(it))
        }
        datastore.getFlow(ExperimentVisitorId).first()?.let {
            put("experiment_visitor_id", ConfidenceValue.String(it))
        }
        datastore.getFlow(ExperimentUserId).first()?.let {
            put("experiment_user_id", ConfidenceValue.String(it))
        }
    }

    /**
     * A non-null id goes to c under user_id and a null id goes to d. While client is null, neither
     * call runs.
     */
    internal suspend fun syncUserId() {
        getUser().id
            ?.let { client?.c("user_id", ConfidenceValue.String(it)) }
            ?: client?.d("user_id")
    }
}
