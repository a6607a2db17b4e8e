package fr.ixvator.features.galnemex.company

/**
 * One clickable span: clickableText must appear verbatim in the global text; the uri is reported
 * on click.
 */
data class LegalTermClickableTextInput(
    val clickableText: String,
    val clickableTextTag: String,
    val clickableTextUri: String
)
