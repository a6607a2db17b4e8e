/*
 * Abstract contract that takes an ApprovalInput to launch host approval and returns an
 * ApprovalOutput.
 */
package fr.ixvator.features.lorlanix

import androidx.activity.result.contract.ActivityResultContract

abstract class BookingHostApprovalActivityResultContract :
    ActivityResultContract<ApprovalInput, ApprovalOutput>()
