/*
 * Source-only annotation limiting annotated strings to the two ad reply channel constants.
 */
package fr.ixvator.libraries.adreplynavigator

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
@StringDef(AD_REPLY_MESSAGING, AD_REPLY_EMAIL)
annotation class Channels
