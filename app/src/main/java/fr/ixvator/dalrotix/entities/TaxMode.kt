package fr.ixvator.dalrotix.entities

/**
 * Tax mode of a price: TTC includes all taxes, HT excludes them.
 */
enum class TaxMode {
    TTC, // Toutes taxes comprises
    HT // Hors taxes
}
