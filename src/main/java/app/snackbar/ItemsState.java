package app.snackbar;

import L0.m0_2;
import java.util.ArrayList;

/**
 * Plain mutable holder with no checks; the fields can be null until they are set.
 */
public final class ItemsState {
    public Object value;
    public ArrayList items;
    public m0_2 shape;
}
