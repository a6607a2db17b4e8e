/*
 * Holds a fixed id and nullable token; neither can be reassigned after construction.
 */
package com.oblera.domain.messaging.repositories.source

import com.oblera.domain.messaging.base.session.SessionMessaging

class ImmutableSessionMessaging(override val id: String,
                                override val token: String?) : SessionMessaging
