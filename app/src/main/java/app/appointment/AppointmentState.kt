/*
 * Pairs an ad id with user info; INITIAL uses ad id 0 and UserInfo2.DEFAULT.
 */
package app.appointment

import app.user.UserInfo as UserInfo2

data class AppointmentState(val adId: Long, val userInfo: UserInfo2) {
    companion object {
        val INITIAL = AppointmentState(adId = 0, UserInfo2.DEFAULT)
    }
}
