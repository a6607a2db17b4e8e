/*
 * Abstract activity-result contract base that adds no members of its own.
 */
package app.adview.tracking;

import androidx.activity.result.contract.ActivityResultContract;

public abstract class SearchFilterResultContract extends ActivityResultContract {}
