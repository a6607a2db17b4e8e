/*
 * Builds the Intent that opens QRCodeDisplayActivity, attaching the given QR code as an extra
 * under the QR_CODE key.
 */
package fr.ixvator.pelrotix.ui.qrcode

import android.content.Context
import android.content.Intent
import fr.ixvator.pelrotix.models.QRCode
import javax.inject.Inject

public class PelroTixQRCodeNavigatorImpl @Inject constructor() :
    PelroTixQRCodeNavigator {

    override fun newIntent(context: Context, qrCode: QRCode): Intent {
        val intent = Intent(context, QRCodeDisplayActivity::class.java)
        intent.putExtra(QR_CODE, qrCode)
        return intent
    }

    /**
     * The receiving activity must read the extra with this same key.
     */
    public companion object {
        /**
         * Bundle Extra Key for [QRCode].
         */
        public const val QR_CODE: String = "qr_code"
    }
}
