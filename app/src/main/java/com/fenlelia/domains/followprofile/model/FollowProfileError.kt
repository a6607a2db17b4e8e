/*
 * A single error value with no details, used as the repository's failure type.
 */
package com.fenlelia.domains.followprofile.model

object FollowProfileError
