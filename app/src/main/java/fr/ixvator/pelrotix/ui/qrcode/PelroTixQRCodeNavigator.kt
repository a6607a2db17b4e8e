package fr.ixvator.pelrotix.ui.qrcode

import android.content.Context
import android.content.Intent
import fr.ixvator.pelrotix.models.QRCode

/**
 * Contract for building the intent that opens the QR code screen, so callers depend on this
 * interface rather than on the activity class directly.
 */
public interface PelroTixQRCodeNavigator {
    /**
     * Create an Intent to launch the QR code display activity.
     *
     * @param context The context that's starting the activity.
     * @param qrCode The QR code to display.
     * @return An [Intent] that can be used to launch the QR code display activity.
     * @see QRCodeDisplayActivity, QRCode.
     */
    public fun newIntent(context: Context, qrCode: QRCode): Intent
}
