/*
 * Wraps a single image URI used as an identity picture.
 */
package app.kyc4

import android.net.Uri

class IdentityPicture(val picture: Uri) : PaymentListener
