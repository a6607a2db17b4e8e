/*
 * Models a block that pairs an optional image or logo with required plain content and richContent,
 * and places the image separately for landscape and portrait layouts.
 */
package fr.ixvator.usecases.landingpage.models

class ImageTextContent(
    orderId: String,
    val title: String?,
    val backgroundColor: String?,
    val imagePositionLandscape: ImagePositionLandscape,
    val imagePositionPortrait: ImagePositionPortrait,
    val image: ImageWithRulesContent?,
    val logo: ImageWithRulesContent?,
    val content: String,
    val richContent: List<RichTextContent>,
    val cta: LinkContent?
) : Content(orderId) {

    /**
     * Being sealed, this is a closed set of sides, so a when over it needs no else branch.
     */
    sealed class ImagePositionLandscape {
        object Left : ImagePositionLandscape()
        object Right : ImagePositionLandscape()
    }

    /**
     * Also sealed, so Bottom and Top are the only choices to handle.
     */
    sealed class ImagePositionPortrait {
        object Bottom : ImagePositionPortrait()
        object Top : ImagePositionPortrait()
    }
}
