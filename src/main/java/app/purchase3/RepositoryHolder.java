/*
 * Wraps one PurchaseReturnDataSource reference, fixed at construction.
 */
package app.purchase3;

import app.pro.PurchaseReturnDataSource;

public final class RepositoryHolder {
    public final PurchaseReturnDataSource repository;

    public RepositoryHolder(PurchaseReturnDataSource purchaseReturnDataSource) {
        this.repository = purchaseReturnDataSource;
    }
}
