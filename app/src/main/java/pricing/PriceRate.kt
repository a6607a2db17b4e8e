package pricing

/**
 * The rate a holiday-rental price applies at, per night or per week; its users name it here,
 * nothing in the tree declared it.
 */
enum class PriceRate {
    NIGHTLY,
    WEEKLY,
}
