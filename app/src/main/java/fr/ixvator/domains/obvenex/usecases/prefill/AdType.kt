package fr.ixvator.domains.obvenex.usecases.prefill

sealed class AdType {

    companion object {

        /**
         * Matching ignores case, so "SELL" and "Sell" both give Sell; any other string gives null
         * rather than throwing.
         */
        fun valueOf(value: String): AdType? = when (value.lowercase()) {
            "sell" -> Sell
            "buy" -> Buy
            "let" -> Let
            "rent" -> Rent
            else -> null
        }
    }

    object Sell : AdType()

    object Buy : AdType()

    object Let : AdType()

    object Rent : AdType()
}
