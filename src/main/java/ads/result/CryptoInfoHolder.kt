/*
 * Keeps one of two unrelated payloads in shared untyped fields, chosen by the constructor: either
 * a MediaCodec.CryptoInfo with a wrapper and a clear-byte counter, or values read from app
 * resources.
 */
package ads.result

import android.content.Context
import android.content.res.Resources
import android.media.MediaCodec
import app.config4.ActionDispatcher
import com.google.android.gms.internal.ads.XA_2
import java.io.Serializable

class CryptoInfoHolder {
  @JvmField val cryptoInfo: Any
  @JvmField val holder: Any
  @JvmField var resources: Any? = null
  @JvmField var labelText: Serializable? = null
  // Holds either a resource string or the clear-data byte counts
  @JvmField var summaryText: Serializable? = null
  @JvmField var buttonText: Serializable? = null
  @JvmField var hintResId: Int = 0
  @JvmField var iconResId: Int = 0
  @JvmField var detailResId: Int = 0
  @JvmField var footerResId: Int = 0

  /**
   * Variant 2 wraps the new CryptoInfo in ActionDispatcher; every other value, including
   * negatives, uses XA_2.
   */
  constructor(variant: Int) {
    when (variant) {
      2 -> {
        val cryptoInfo = MediaCodec.CryptoInfo()
        this.cryptoInfo = cryptoInfo
        this.holder = ActionDispatcher(cryptoInfo)
      }
      else -> {
        val cryptoInfo = MediaCodec.CryptoInfo()
        this.cryptoInfo = cryptoInfo
        this.holder = XA_2(cryptoInfo)
      }
    }
  }

  /**
   * Only valid after the variant constructor: on a Context-built instance, summaryText is a String
   * and the IntArray cast below throws. A zero count returns without allocating.
   */
  fun addClearBytes(count: Int) {
    if (count == 0) {
      return
    }

    // The same array becomes numBytesOfClearData, so later increments reach the CryptoInfo
    // directly; addClearBytes(5) then addClearBytes(3) leaves it as [8].
    if (this.summaryText == null) {
      val counts = IntArray(1)
      this.summaryText = counts
      (this.cryptoInfo as MediaCodec.CryptoInfo).numBytesOfClearData = counts
    }

    val counts = this.summaryText as IntArray
    counts[0] += count
  }

  /**
   * Fills the fields from fixed resource ids; getString throws if an id is missing.
   */
  constructor(context: Context) {
    val res: Resources = context.getResources()
    this.resources = res
    val label: String = res.getString(2132087805)
    this.labelText = label
    val summary: String = res.getString(2132087813)
    this.summaryText = summary
    val button: String = res.getString(2132087807)
    this.buttonText = button
    this.hintResId = 2132087809
    this.iconResId = 2132087808
    this.detailResId = 2132087810
    this.footerResId = 2132087811
    this.holder = listOf(2131231653)
    val text: String = res.getString(2132087806)
    this.cryptoInfo = text
  }
}
