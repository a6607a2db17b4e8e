/*
 * Empty abstract base type with no members.
 */
package app.voucher.base;

public abstract class VoucherBase {
}
