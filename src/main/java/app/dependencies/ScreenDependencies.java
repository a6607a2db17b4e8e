/*
 * Abstract class requiring subclasses to supply an ErrorMessages and a GarvaFenModel.
 */
package app.dependencies;

import app.ui.support.ErrorMessages;
import app.icons.GarvaFenModel;

public abstract class ScreenDependencies {

    public abstract ErrorMessages getRouter();

    public abstract GarvaFenModel getTracker();
}
