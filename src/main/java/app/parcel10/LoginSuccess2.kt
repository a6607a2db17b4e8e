/*
 * A successful login result that carries the args holder.
 */
package app.parcel10

import fr.ixvator.features.login.LoginArgsHolder

data class LoginSuccess2(
    val loginArgsHolder: LoginArgsHolder,
) : ObserveLoginState
{

    override fun toString(): String
    {
        // The string form reads Success, not LoginSuccess2.
        return "Success(loginArgsHolder=$loginArgsHolder)"
    }
}
