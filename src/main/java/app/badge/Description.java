/*
 * Abstract base that requires each subclass to supply its icon through getIcon().
 */
package app.badge;

public abstract class Description {
    
    @org.jetbrains.annotations.NotNull
    public abstract icons.ButtonState getIcon();
}
