/*
 * Description made of a fixed text resource id and a BookingAttendeesModel icon. getIcon() returns
 * that icon as the ButtonState the base class asks for, so BookingAttendeesModel must be a
 * ButtonState.
 */
package app.badge;

public final class StaticDescription extends app.badge.Description {
    public final int descriptionRes;
    @org.jetbrains.annotations.NotNull
    public final icons.BookingAttendeesModel icon;
    
    public StaticDescription(int descriptionRes, @org.jetbrains.annotations.NotNull
    icons.BookingAttendeesModel icon) {
        super();
        this.descriptionRes = descriptionRes;
        this.icon = icon;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public icons.ButtonState getIcon() {
        return icon;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.badge.StaticDescription)) {
            return false;
        }
        app.badge.StaticDescription that = (app.badge.StaticDescription) other;
        // Two descriptions match when their resource ids are equal and their icons are equal by
        // the icon's own equals.
        return descriptionRes == that.descriptionRes && icon.equals(that.icon);
    }
    
    @java.lang.Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so a descriptionRes of 2 and an icon.resId
        // of 5 give 2 * 31 + 5 = 67.
        int result = Integer.hashCode(descriptionRes) * 31;
        return Integer.hashCode(icon.resId) + result;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "StaticDescription(descriptionRes=" + descriptionRes + ", icon=" + icon + ")";
    }
}
