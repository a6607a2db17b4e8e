package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an enum entry (the entry that stands for a value not known to the app). */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface EnumEntryMarker {
}
