/*
 * A marker interface with no members, implemented by AdViewCarousel, Banner, CustomerReviews and
 * ImagesCarousel.
 */
package fr.ixvator.features.landingpage.model

interface LandingPageContent
