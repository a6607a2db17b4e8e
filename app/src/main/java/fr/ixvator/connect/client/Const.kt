/*
 * String keys and a browser package name shared by the connect client.
 */
package fr.ixvator.connect.client

const val FROM_LBC_CONNECT = "from_lbc_connect"
const val RESULT_CODE_KEY = "result_code_key"

@Suppress("SpellCheckingInspection")
const val ANDROID_BROWSER = "com.android.browser"
