/*
 * Exercises InternalLoginArgsNavType.DEFAULT in two ways. Args stored in a Bundle are read back
 * after the bundle has been through a Parcel. The test also checks the fallback of get on an empty
 * bundle and of parseValue on bad input.
 */
package fr.ixvator.features.login.controller

import android.os.Bundle
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InternalLoginArgsTest {

    private val navType = InternalLoginArgs.InternalLoginArgsNavType.DEFAULT

    @Test
    fun `login args put in a bundle come back after the bundle is parcelled`() {
        val bundle = Bundle()
        navType.put(bundle, InternalLoginArgs.LOGIN_ARGS_ARGUMENT_NAME, InternalLoginArgs(isAccountCreationAvailable = false))

        val parcel = Parcel.obtain()
        bundle.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The restored bundle needs a class loader that can find InternalLoginArgs before its
        // values are read.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = InternalLoginArgs::class.java.classLoader }
        parcel.recycle()

        assertEquals(InternalLoginArgs(false), navType.get(restored, InternalLoginArgs.LOGIN_ARGS_ARGUMENT_NAME))
    }

    @Test
    fun `missing or unreadable args fall back to account creation being available`() {
        // An empty bundle and a non-JSON string both give the default, with account creation
        // available. Valid JSON is decoded as written.
        assertEquals(InternalLoginArgs(true), navType.get(Bundle(), InternalLoginArgs.LOGIN_ARGS_ARGUMENT_NAME))
        assertEquals(InternalLoginArgs(false), navType.parseValue("""{"isAccountCreationAvailable":false}"""))
        assertEquals(InternalLoginArgs(true), navType.parseValue("not json"))
    }
}
