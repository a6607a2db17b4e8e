package fr.ixvator.libraries.landingdesign.model

import android.os.Parcelable

/**
 * Landing page content
 */
sealed class LandingPageContent : Parcelable
