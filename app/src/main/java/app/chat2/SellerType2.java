/*
 * Two seller kinds, PRIVATE and PRO, with no extra data.
 */
package app.chat2;

public enum SellerType2 {
    PRIVATE,
    PRO;
}
