/*
 * Plain holder pairing a full display text with one URL, with no logic.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.cgu

class BulletHyperLink(
    val fullText: String,
    val url: String,
)
