/*
 * Declares the onStart and onStop callbacks that an implementer must supply.
 */
package app.lifecycle3;

public interface LifecycleListener {
    void onStart();

    void onStop();
}
