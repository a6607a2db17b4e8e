/*
 * Pairs a full text string with a no-argument callback to run for it.
 */
package fr.ixvator.features.synozo.ui.result.legal

class BulletHyperLink(
    val fullText: String,
    val action: () -> Unit
)
