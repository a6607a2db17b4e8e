/*
 * Models a banner as one fixed kind plus its body text lines.
 */
package fr.ixvator.domains.obvenex.models.definition

data class DecorationBanner(
    val type: BannerType,
    val body: List<String>,
) {
    /**
     * Because the interface is sealed, a when over these five kinds needs no else branch.
     */
    sealed interface BannerType {
        data object Alert : BannerType
        data object Info : BannerType
        data object Neutral : BannerType
        data object Success : BannerType
        data object Error : BannerType
    }
}
