/*
 * Identity document backed only by the Uri of a passport picture.
 */
package fr.ixvator.kyc.domain.model

import android.net.Uri

class Passport(val picture: Uri) : IdentityDocument
