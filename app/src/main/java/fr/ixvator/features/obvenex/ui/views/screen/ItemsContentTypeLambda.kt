package fr.ixvator.features.obvenex.ui.views.screen

// Items have no content type
object ItemsContentTypeLambda : Function1<Any?, Nothing?> {

    /**
     * Returning null gives every item the same, untyped content type.
     */
    override operator fun invoke(ignore: Any?) = null
}
