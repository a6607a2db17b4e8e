/*
 * Abstract ActivityResultContract subclass with no members; subclasses supply the contract
 * methods.
 */
package app.parcel10;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class ActivityResultContractBase extends ActivityResultContract {
}
