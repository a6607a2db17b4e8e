/*
 * Pairs each content action with its lowercase string form, click or close.
 */
package fr.ixvator.features.selfpromotion.mapper.extensions

enum class ContentAction(val action: String) {
    CLICK("click"),
    CLOSE("close"),
}
