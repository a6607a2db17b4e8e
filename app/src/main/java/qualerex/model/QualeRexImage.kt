/*
 * An image reference made of a remote name and a remote URL, either of which may be null.
 */
package qualerex.model

data class QualeRexImage(val remoteName: String?, val remoteUrl: String?)
