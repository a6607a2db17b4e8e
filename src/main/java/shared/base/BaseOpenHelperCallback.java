/*
 * Abstract base that combines OpenHelper and AdLambdaCallback and adds no members.
 */
package shared.base;

import app.callback.AdLambdaCallback;
import app.database.OpenHelper;

public abstract class BaseOpenHelperCallback implements OpenHelper, AdLambdaCallback {}
