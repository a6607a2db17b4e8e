/*
 * Wraps the Uri of a bank statement file, with no other data.
 */
package fr.ixvator.kyc.domain.model

import android.net.Uri

class BankStatement(val file: Uri)
