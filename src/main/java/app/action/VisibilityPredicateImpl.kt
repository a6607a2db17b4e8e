/*
 * Pairs an optional parent form item with an optional list of strings.
 */
package app.action

import app.form.FormItem
import app.form.ValueAnswer

internal data class VisibilityPredicateImpl(
    val parentItem: FormItem<out ValueAnswer<*>>?,
    val filter: List<String>?,
)
