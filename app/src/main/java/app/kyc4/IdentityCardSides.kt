/*
 * Pairs the front and back image URIs of an identity card.
 */
package app.kyc4

import android.net.Uri

class IdentityCardSides(val front: Uri, val back: Uri) : PaymentListener
