/*
 * Pairs the front and back image URIs of an identity document.
 */
package app.kyc4

import android.net.Uri

class IdentityDocumentSides(val front: Uri, val back: Uri) : PaymentListener
