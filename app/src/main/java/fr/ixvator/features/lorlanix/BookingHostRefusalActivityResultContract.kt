/*
 * Abstract contract that takes a RefusalInput to launch host refusal and returns a RefusalOutput.
 */
package fr.ixvator.features.lorlanix

import androidx.activity.result.contract.ActivityResultContract

abstract class BookingHostRefusalActivityResultContract :
    ActivityResultContract<RefusalInput, RefusalOutput>()
