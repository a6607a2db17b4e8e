/*
 * Event that carries a PostAuthInput as a LoadCallback.
 */
package app.p2p.state

import fr.ixvator.features.beltanex.postauth.PostAuthInput

data class PostAuth(val input: PostAuthInput): LoadCallback
