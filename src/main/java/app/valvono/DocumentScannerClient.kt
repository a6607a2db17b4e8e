/*
 * Sends a stored document scanner token to a remote binder service in one synchronous call, then
 * completes the result sink with null. The same token also forms the description text.
 */
package app.valvono

import android.os.Parcel
import apicall.ServiceCall
import common.ScannerServiceProxy
import matching.Describable
import tasks.ResultSink

// kind is only taken at construction; every instance keeps just the token.
class DocumentScannerClient(@JvmField val token: String, kind: Int) : ServiceCall<Any?, Any?>, Describable {
    /**
     * Transaction code 1 carries only the interface token and this.token. A remote failure
     * rethrown by readException skips setResult, so the sink completes only on success, and both
     * parcels are recycled either way.
     */
    override fun accept(mf1: Any?, mf2: Any?) {
        val scannerClient = mf1 as DocumentScannerServiceClient
        val resultSink = mf2 as ResultSink
        val p0 = scannerClient.service as ScannerServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.mlkit.vision.valvono.ui.aidls.IDocumentScannerService")
        parcel.writeString(this.token)
        val parcel_ = Parcel.obtain()
        try {
            p0.remote.transact(1, parcel, parcel_, 0)
            parcel_.readException()
        } finally {
            parcel.recycle()
            parcel_.recycle()
        }
        resultSink.setResult(null)
    }

    /**
     * Quotes the token, e.g. abc gives expected 'abc'.
     */
    override fun getDescription(): String {
        return "expected '${this.token}'"
    }
}
