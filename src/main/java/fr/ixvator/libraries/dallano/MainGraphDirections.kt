/*
 * Builds the NavDirections for the send-code and validate-code actions. Each companion factory
 * wraps its parameters in a private data class. That class reports its action id and, on every
 * read of arguments, builds a fresh Bundle with keys that match the property names. Callers only
 * ever see the NavDirections interface.
 */
package fr.ixvator.libraries.dallano

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import fr.ixvator.libraries.dallano.client.DallaNoAnimationArgs
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs

import java.io.Serializable

class MainGraphDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions built with the same five arguments are
   * equal.
   */
  private data class ToValidateCodeFragment(
    val wordingArgs: DallaNoWordingArgs,
    val animationArgs: DallaNoAnimationArgs,
    val requestId: String,
    val clientId: String,
    val shouldCallReceiveCode: Boolean,
  ) : NavDirections {
    override val actionId: Int = R.id.toValidateCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The class checks pick the Bundle method; DallaNoWordingArgs is Parcelable, so only the
        // putParcelable branch runs for it.
        if (Parcelable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java)) {
          result.putParcelable("wordingArgs", this.wordingArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaNoWordingArgs::class.java)) {
          result.putSerializable("wordingArgs", this.wordingArgs as Serializable)
        } else {
          throw UnsupportedOperationException(DallaNoWordingArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same type dispatch as for wordingArgs. The throw is reached only if
        // DallaNoAnimationArgs is neither Parcelable nor Serializable, and it surfaces when
        // arguments is read, not at compile time.
        if (Parcelable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java)) {
          result.putParcelable("animationArgs", this.animationArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DallaNoAnimationArgs::class.java)) {
          result.putSerializable("animationArgs", this.animationArgs as Serializable)
        } else {
          throw UnsupportedOperationException(DallaNoAnimationArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // requestId and clientId are non-null Strings, so putString never stores a null under
        // these keys.
        result.putString("requestId", this.requestId)
        result.putString("clientId", this.clientId)
        result.putBoolean("shouldCallReceiveCode", this.shouldCallReceiveCode)
        return result
      }
  }

  /**
   * Unlike the validate-code action, this one passes only a title resource id and the two
   * identifiers, with no wording or animation objects.
   */
  private data class ToSendCodeFragment(
    val titleSendCodeId: Int,
    val requestId: String,
    val clientId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.toSendCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The id is stored as a plain Int, and no check here confirms that it names a real string
        // resource.
        result.putInt("titleSendCodeId", this.titleSendCodeId)
        result.putString("requestId", this.requestId)
        result.putString("clientId", this.clientId)
        return result
      }
  }

  /**
   * The factories take care of construction, so the private data classes stay hidden behind the
   * NavDirections return type.
   */
  public companion object {
    public
        fun toValidateCodeFragment(
        wordingArgs: DallaNoWordingArgs,
        animationArgs: DallaNoAnimationArgs,
        requestId: String,
        clientId: String,
        shouldCallReceiveCode: Boolean,
    ): NavDirections = ToValidateCodeFragment(
        wordingArgs,
        animationArgs,
        requestId,
        clientId,
        shouldCallReceiveCode
        )

    public
        fun toSendCodeFragment(
        titleSendCodeId: Int,
        requestId: String,
        clientId: String,
    ): NavDirections =
        ToSendCodeFragment(titleSendCodeId, requestId, clientId)
  }
}
