/*
 * Static helpers in three groups: compare-and-set loops over atomic fields, hash-combining and
 * string-building steps, and small Android, Compose, Parcel and map shortcuts. Every CAS loop
 * keeps one rule: retry while the field still holds the expected reference, and stop once it holds
 * anything else. The builder helpers mutate the StringBuilder they are given, so the caller's
 * builder keeps the appended text even when a String is returned.
 */
package app.transaction;

import app.compose.node.ComposeNodeSetter;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import app.coroutine.channel.Channel;
import app.coroutine.channel.Entry;
import app.coroutine.internal.Descriptor;
import app.coroutine.internal.Node;
import app.coroutine.internal.Segment;
import app.coroutine.internal.State;
import app.coroutine.job.Cell;
import app.coroutine.job.Handle;
import app.coroutine.job.Holder;
import kotlinx.coroutines.JobImpl;
import app.coroutine.job.Marker;
import app.form.FormViewModel;
import app.util.pair.PairHolder;
import app.util.pair.StringHolder;
import app.util.text.TextWriter;
import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;

import fr.ixvator.core.Price;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class CommonHelpers {
    /**
     * Returns true once value is installed. Returns false as soon as another thread has replaced
     * expected; both checks compare by reference, not by equals.
     */
    public static boolean casUpdateField(AtomicReferenceFieldUpdater updater, Holder holder, Object expected, Marker value) {
        do {
            if (updater.compareAndSet(holder, expected, value)) return true;
        } while (updater.get(holder) == expected);
        return false;
    }

    /**
     * Same loop with a Channel as the holder; false means the field no longer holds state.
     */
    public static boolean casUpdateStateRef(AtomicReferenceFieldUpdater updater, Channel channel, State state, Entry entry) {
        do {
            if (updater.compareAndSet(channel, state, entry)) return true;
        } while (updater.get(channel) == state);
        return false;
    }

    /**
     * Old and new are both State objects; passing the same object twice succeeds without changing
     * the field.
     */
    public static boolean casUpdateSameState(AtomicReferenceFieldUpdater updater, Channel channel, State state, State state1) {
        do {
            if (updater.compareAndSet(channel, state, state1)) return true;
        } while (updater.get(channel) == state);
        return false;
    }

    /**
     * Same loop where the holder and the new value are both Descriptor instances, which need not
     * be the same object.
     */
    public static boolean casUpdateObjectRef(AtomicReferenceFieldUpdater updater, Descriptor descriptor, Object expected, Descriptor descriptor1) {
        do {
            if (updater.compareAndSet(descriptor, expected, descriptor1)) return true;
        } while (updater.get(descriptor) == expected);
        return false;
    }

    /**
     * Hash-combining step: (map.hashCode() + hash) * multiplier. For example, map hash 5, hash 3
     * and multiplier 31 give 248. Int overflow wraps silently, and a null map throws
     * NullPointerException.
     */
    public static int hashWithMap(int hash, int multiplier, Map map) {
        return (map.hashCode() + hash) * multiplier;
    }

    /**
     * Same step for the view model's hash; the argument order differs from hashWithMap.
     */
    public static int hashWithObject(FormViewModel formViewModel, int hash, int multiplier) {
        return (formViewModel.hashCode() + hash) * multiplier;
    }

    /**
     * Same step using the time's hash; a null time throws NullPointerException.
     */
    public static int hashWithTime(ZonedDateTime time, int hash, int multiplier) {
        return (time.hashCode() + hash) * multiplier;
    }

    /**
     * Builds an explicit Intent aimed at targetClass that carries one string extra under key.
     */
    public static Intent createIntent(Context context, Class targetClass, String key, String value) {
        Intent intent = new Intent(context, targetClass);
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * Appends value and then suffix, and returns the builder's whole content, not just the new
     * part; for example, a builder holding "w=" with 1.5f and ")" gives "w=1.5)".
     */
    public static String appendFloat(float value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Parameter order differs between these append helpers. Null values append the text null.
     */
    public static String appendList(String suffix, StringBuilder builder, ArrayList list) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBoolean(StringBuilder builder, Boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Ends with a single char instead of a string suffix.
     */
    public static String appendCharList(StringBuilder builder, List list, char c) {
        builder.append(list);
        builder.append(c);
        return builder.toString();
    }

    public static String appendMap(StringBuilder builder, Map map, String suffix) {
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the StringBuilder so the caller can keep appending. The boolean follows first and
     * second here, but follows prefix directly in buildStringWithFlag, where "a=" and true give
     * "a=true".
     */
    public static StringBuilder buildStringWithBoolean(String prefix, String first, String second, boolean flag, String suffix) {
        return new StringBuilder(prefix).append(first).append(second).append(flag).append(suffix);
    }

    public static StringBuilder buildStringWithFlag(String prefix, boolean flag, String first, String second, String suffix) {
        return new StringBuilder(prefix).append(flag).append(first).append(second).append(suffix);
    }

    /**
     * Applies the modifier and then opens a group keyed by changed. The group is left open for the
     * caller to close, and an iterator over items is returned.
     */
    public static Iterator collectIterator(ComposerImpl composer, Modifier modifier, ComposeNodeSetter setter, int changed, ImmutableList items) {
        Updater.setModifier(composer, setter, modifier);
        composer.startGroup(changed);
        return items.iterator();
    }

    /**
     * Writes value and then the list size, and returns the iterator so the caller writes the
     * elements afterwards. For example, value 1 with three items writes the ints 1 and 3 first; a
     * reader must consume them in that order.
     */
    public static Iterator writeListToParcel(Parcel parcel, int value, List list) {
        parcel.writeInt(value);
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /**
     * HashMap.put replaces any existing entry for key, so with a duplicate key only the latest
     * PairHolder remains.
     */
    public static void putPairIntoMap(int first, int second, TextWriter writer, HashMap map, Integer key) {
        map.put(key, new PairHolder(first, second, writer));
    }

    /**
     * A duplicate key overwrites the earlier StringHolder.
     */
    public static void putStringIntoMap(int index, String value, HashMap map, String key) {
        map.put(key, new StringHolder(index, value));
    }

    /**
     * Writes the four strings in argument order.
     */
    public static void writeFourStrings(TextWriter writer, String s, String s1, String s2, String s3) {
        writer.write(s);
        writer.write(s1);
        writer.write(s2);
        writer.write(s3);
    }

    /**
     * The list goes between s1 and s2, not at the end.
     */
    public static void appendStringsAndList(String s, String s1, String s2, StringBuilder builder, List list) {
        builder.append(s);
        builder.append(s1);
        builder.append(list);
        builder.append(s2);
    }

    /**
     * Appends price, s, price1 and s1 in that order; a null price appends null.
     */
    public static void appendPrices(StringBuilder builder, Price price, String s, Price price1, String s1) {
        builder.append(price);
        builder.append(s);
        builder.append(price1);
        builder.append(s1);
    }

    /**
     * The integer comes first, followed by the three strings.
     */
    public static void appendIntegerAndStrings(StringBuilder builder, Integer integer, String s, String s1, String s2) {
        builder.append(integer);
        builder.append(s);
        builder.append(s1);
        builder.append(s2);
    }

    /**
     * The boolean sits between s1 and s2.
     */
    public static void appendStringsAndBoolean(StringBuilder builder, String s, String s1, Boolean b, String s2) {
        builder.append(s);
        builder.append(s1);
        builder.append(b);
        builder.append(s2);
    }

    /**
     * The integer sits between s1 and s2.
     */
    public static void appendStringsAndInteger(StringBuilder builder, String s, String s1, Integer integer, String s2) {
        builder.append(s);
        builder.append(s1);
        builder.append(integer);
        builder.append(s2);
    }

    /**
     * Void variant that returns either once handle is replaced by cell or once the field holds
     * something else, so the caller cannot tell which happened.
     */
    public static void casSetVoid(AtomicReferenceFieldUpdater updater, JobImpl job, Handle handle, Cell cell) {
        do {
            if (updater.compareAndSet(job, handle, cell)) return;
        } while (updater.get(job) == handle);
    }

    /**
     * Same void loop for Segment values on a Node.
     */
    public static void casSetLoop(AtomicReferenceFieldUpdater updater, Node node, Segment segment, Segment segment1) {
        do {
            if (updater.compareAndSet(node, segment, segment1)) return;
        } while (updater.get(node) == segment);
    }

    /**
     * Installs segment1 only while the field is null, and stops without a signal once any segment
     * is present.
     */
    public static void casSetFromNull(AtomicReferenceFieldUpdater updater, Segment segment, Segment segment1) {
        do {
            if (updater.compareAndSet(segment, null, segment1)) return;
        } while (updater.get(segment) == null);
    }

    /**
     * Sets the reference to null only while it still holds o. Returns true when this call cleared
     * it, and false once another value is present.
     */
    public static boolean casClearReference(AtomicReference reference, Object o) {
        do {
            if (reference.compareAndSet(o, null)) return true;
        } while (reference.get() == o);
        return false;
    }

    /**
     * Same loop as casUpdateField, with the expected value typed as Marker.
     */
    public static boolean casUpdateT(AtomicReferenceFieldUpdater updater, Holder holder, Marker marker, Marker marker1) {
        do {
            if (updater.compareAndSet(holder, marker, marker1)) return true;
        } while (updater.get(holder) == marker);
        return false;
    }
}
