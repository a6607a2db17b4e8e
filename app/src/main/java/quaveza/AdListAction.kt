package quaveza

/** An action picked on an ad of the user's ad list: one of this package's actions. */
sealed interface AdListAction
