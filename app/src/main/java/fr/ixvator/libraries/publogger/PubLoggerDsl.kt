/*
 * Logs a list of lines built by the caller between START and END banner lines, all under the
 * "PubLogger" tag. Error entries go out at ERROR priority and the rest use log's default priority.
 * pubLogger and gamPubLogger only build the tag from a logger tag plus the placement.
 */
package fr.ixvator.libraries.publogger

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.log

const val TITLE_HALF_LINE = "========================="

fun genericPubLogger(tag: String, lambda: PubLoggerDslData.() -> Unit) {
    log("PubLogger") {
        "$TITLE_HALF_LINE START $tag $TITLE_HALF_LINE"
    }
    // Entries are written in the order they were added, and only after the lambda has fully run.
    val data = PubLoggerDslData().apply(lambda)
    data.data.forEach {
        when (it.first) {
            PubLoggerDslLogLevel.ERROR -> {
                log("PubLogger", Logger.Priority.ERROR) {
                    "$tag : ${it.second}"
                }
            }
            PubLoggerDslLogLevel.DEBUG -> {
                log("PubLogger") {
                    "$tag : ${it.second}"
                }
            }
        }
    }
    log("PubLogger") {
        "$TITLE_HALF_LINE END $tag $TITLE_HALF_LINE"
    }
}

fun pubLogger(pubLoggerTags: PubLoggerTags = PubLoggerTags.GAM_LOGGER_TAG, placement: String?, lambda: PubLoggerDslData.() -> Unit) {
    genericPubLogger("${pubLoggerTags.value} ${placement ?: "unknown placement"}", lambda)
}

fun gamPubLogger(placement: String?, lambda: PubLoggerDslData.() -> Unit) {
    genericPubLogger("${PubLoggerTags.GAM_LOGGER_TAG.value} ${placement ?: "unknown placement"}", lambda)
}
