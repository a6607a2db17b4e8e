/*
 * Singleton exception thrown when a photo-pack payload reaches the banner renderer.
 */
package fr.ixvator.features.adoptions.awareness

object PhotoPackBannerException :
    IllegalStateException("PhotoPackBanner is not supported in banner")
