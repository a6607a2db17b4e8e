package fr.ixvator.features.galnemex.controller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result that the phone number code step leaves under "handle:codeCallbackResult" on the phone
 * number entry; it carries no data: its presence tells the entry that the code was certified.
 */
@Parcelize
class CodeCallbackResult : Parcelable
