/*
 * Result of buildSubmission: the main article plus its variations, read by loadFormAnswers.
 */
package app.variations

import fr.ixvator.domains.obvenex.models.lorbenix.Variations

public data class VariationsResponse(
    public val mainArticle: AdVariation,
    public val variations: List<Variations>
)
