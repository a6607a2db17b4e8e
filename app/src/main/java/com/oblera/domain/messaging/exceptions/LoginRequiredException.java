/*
 * Has a fixed message and no cause; the static create gives the same result as the public
 * constructor.
 */
package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

public class LoginRequiredException extends MessagingException {

    public LoginRequiredException() {
        super("Login required");
    }

    public static LoginRequiredException create() {
        return new LoginRequiredException();
    }
}
