package app.tags

import com.fenlelia.spark.components.tags.TagIntent

/**
 * The colour family of the app's tags and labels (`IntentTone.Main`, `IntentTone.Neutral`, ...): the
 * Spark tag intents.
 */
public typealias IntentTone = TagIntent
