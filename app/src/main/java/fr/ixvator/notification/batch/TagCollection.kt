/*
 * Pairs each of two tag collections with its fixed string value.
 */
package fr.ixvator.notification.batch

enum class TagCollection(val value: String) {
    PUSH("thematic_optins"),
    CONSENTS("Consents"),
}
