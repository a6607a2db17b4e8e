package app.ui.lambdas

import com.fenlelia.spark.components.buttons.ButtonIntent

/**
 * The colour family of the app's buttons (`ButtonStyle.Main`, `ButtonStyle.Support`, ...): the Spark
 * button intents.
 */
public typealias ButtonStyle = ButtonIntent
