/*
 * Serializable account type that reports whether it is linked; ClassicAccountType always answers
 * false.
 */
package app.accounttype;

import java.io.Serializable;

public interface AccountType2 extends Serializable {
    boolean isLinkedAccount();
}
