/*
 * Checks the order and de-duplication of the mail addresses offered to the user. A proxy
 * repository serves saved preference values, and an array of device accounts is passed in. The
 * expected list puts saved mails first, then Google accounts, then other mail-shaped account
 * names, with each address appearing only once.
 */
package fr.ixvator.ui.fragments.utils

import android.accounts.Account
import fr.ixvator.repositories.file.FileRepository
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountUtilsTest {

    /**
     * The proxy answers only getStringInSharedPreferences, returning the stored value for the key,
     * or the caller's default when the key is absent or mapped to null. Any other method fails the
     * require.
     */
    private fun preferences(vararg values: Pair<String, String?>): FileRepository {
        val stored = mapOf(*values)
        return Proxy.newProxyInstance(FileRepository::class.java.classLoader, arrayOf(FileRepository::class.java)) { _, method, args ->
            require(method.name == "getStringInSharedPreferences") { "unexpected ${method.name}" }
            stored[args[0] as String] ?: args[1]
        } as FileRepository
    }

    @Test
    fun `saved mails come first, then device gmail accounts, then other mail accounts, once each`() {
        // The contact mail also matches a com.google account, so it must appear only once, at its
        // saved-mail position.
        val fileRepository = preferences("ad_insertion_email" to "seller@shop.fr", "contact_user_mail_id" to "me@gmail.com")
        val accounts = arrayOf(
            Account("work@company.fr", "com.example"),
            Account("not a mail", "com.example"),
            Account("me@gmail.com", "com.google"),
            Account("other@gmail.com", "com.google"),
        )

        // The saved ad mail, then the contact mail, then the remaining com.google account, then
        // the com.example mail. The account named not a mail is left out.
        assertEquals(
            listOf("seller@shop.fr", "me@gmail.com", "other@gmail.com", "work@company.fr"),
            AccountUtils.getMailAddressesFromAccountManager(fileRepository, accounts)
        )
    }

    @Test
    fun `empty saved mails and no accounts give no address`() {
        // An empty saved mail is not returned, and a null account array adds nothing, so the
        // result is an empty list.
        assertEquals(
            emptyList<String>(),
            AccountUtils.getMailAddressesFromAccountManager(preferences("ad_insertion_email" to ""), null)
        )
    }
}
