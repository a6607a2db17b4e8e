/*
 * Small top-level helpers: string concatenation in fixed argument orders, hash-style integer
 * arithmetic, a random number, the current time, a random UUID and one-entry maps. A few Compose
 * steps store a remembered holder, add a vertical alignment modifier, or run content and then end
 * the group.
 */
@file:JvmName("c_2")

package androidx.camera.core.impl

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.fragment.app.Fragment

import com.google.firebase.perf.util.Timer

import app.compose.runtime.ComposerImpl
import app.prerequisite.DispatchingHolder
import app.compose.ui.VerticalAlignment2
import app.compose.ui.Modifier2
import app.ui2.ComposeUtils
import holders.RememberedHolder
import lambdas.ContentLambda
import perflogging.MetricLogger
import perfmetrics.MetricBuilder
import reflection.PropertyRef
import kotlin.jvm.internal.J_2
import kotlin.jvm.internal.n_2
import kotlin.jvm.internal.z_2

import java.text.DateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.UUID

/**
 * Appends in the order s, s1, i, s2, so A(3, "a", "b", "c", sb) adds "ab3c" to sb.
 */
fun A(i: Int, s: String, s1: String, s2: String, builder: StringBuilder) {
    builder.append(s)
    builder.append(s1)
    builder.append(i)
    builder.append(s2)
}

fun B(x: DispatchingHolder, l: Long) {
    x.getPendingRequest().reset()
    x.setPendingDuration(l)
}

fun C(timer: Timer, d: MetricBuilder, d1: MetricBuilder?) {
    d.setElapsed(timer.a())
    MetricLogger.log(d1)
}

fun d(i: Int, i1: Int, i2: Int, i3: Int): Int =
    com.google.protobuf.p_2.h(i) + i1 + i2 + i3

/**
 * The new holder is recorded as the composer's remembered value before it is returned, so the
 * caller receives the same instance that was stored.
 */
fun i(o: ComposerImpl): RememberedHolder {
    val k = RememberedHolder()
    o.updateRememberedValue(k)
    return k
}

fun D(builder: StringBuilder, s: String, s1: String, s2: String, s3: String) {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
}

/**
 * Shifts f by f2, scales by f3, then offsets by f4, for example a(5, 2, 3, 1) = (5 - 2) * 3 + 1 =
 * 10.
 */
fun a(f: Float, f2: Float, f3: Float, f4: Float): Float = (f - f2) * f3 + f4

/**
 * A new Random is made on every call and returns a value from 0 to i - 1; a bound of zero or less
 * makes nextInt throw IllegalArgumentException.
 */
fun b(i: Int): Int = Random().nextInt(i)

/**
 * Integer.hashCode(i) is i itself, so c(7, 3, 31) = (3 + 7) * 31 = 310.
 */
fun c(i: Int, i1: Int, i2: Int): Int = (i1 + Integer.hashCode(i)) * i2

fun e(i: Int, i1: Int, s: String): Int = (s.hashCode() + i) * i1

fun f(i: Int, i1: Int, list: List<*>): Int {
    return (list.hashCode() + i) * i1
}

/**
 * Milliseconds since the Unix epoch, read from a freshly made Date.
 */
fun g(): Long = Date().time

fun h(i: VerticalAlignment2, r: Modifier2): Modifier2 =
    r.then(VerticalAlignElement(i))

/**
 * The two ints follow s and s1: j(1, 2, "a", "b", "c") yields "a1b2c".
 */
fun j(i: Int, i1: Int, s: String, s1: String, s2: String): String =
    StringBuilder(s).append(i).append(s1).append(i1).append(s2).toString()

/**
 * Unlike j, the int comes after three strings: k(5, "x", "y", "z", "!") yields "xyz5!".
 */
fun k(i: Int, s: String, s1: String, s2: String, s3: String): String =
    StringBuilder(s).append(s1).append(s2).append(i).append(s3).toString()

fun l(l: Long, format: DateFormat, s: String): String {
    val format2 = format.format(l)
    n_2.f(format2, s)
    return format2
}

fun m(c: Class<*>, s: String, s1: String): String =
    StringBuilder(s).append(c).append(s1).toString()

fun n(o: Any?, s: String): String = StringBuilder(s).append(o).toString()

/**
 * The result is a fresh random UUID in its 36-character text form, passed to n_2.f together with s
 * before it is returned.
 */
fun o(s: String): String {
    val uuid: String = UUID.randomUUID().toString()
    n_2.f(uuid, s)
    return uuid
}

fun p(s: String, fragment: Fragment, s1: String): String =
    StringBuilder(s).append(fragment).append(s1).toString()

fun q(s: String, s1: String) = s + s1

fun r(builder: StringBuilder, o: Any?, s: String): String {
    builder.append(o)
    builder.append(s)
    return builder.toString()
}

fun s(
    builder: StringBuilder,
    s: String,
    s1: String,
    s2: String,
    s3: String,
): String {
    builder.append(s)
    builder.append(s1)
    builder.append(s2)
    builder.append(s3)
    return builder.toString()
}

fun t(builder: StringBuilder, z: Boolean, s: String): String {
    builder.append(z)
    builder.append(s)
    return builder.toString()
}

fun u(
    i: Int,
    s: String,
    s1: String,
    s2: String,
    s3: String,
): StringBuilder = StringBuilder(s).append(s1).append(s2).append(i).append(s3)

fun v(s: String, s1: String, s2: String): StringBuilder =
    StringBuilder(s).append(s1).append(s2)

/**
 * The returned list is always new and empty; o is used only by the validate call.
 */
fun w(o: Any?): ArrayList<Any?> {
    ComposeUtils.validate(o)
    return ArrayList()
}

fun x(s: String, s1: String): HashMap<String, String> {
    val map: HashMap<String, String> = HashMap()
    map[s] = s1
    return map
}

fun y(c: Class<*>, s: String, s1: String, i: Int, j: J_2): PropertyRef =
    j.g(z_2(c, s, s1, i))

/**
 * Order matters here: the content lambda runs with the composer first, and only then is end(z)
 * called on that same composer.
 */
fun z(i: Int, e: ContentLambda, o: ComposerImpl, z: Boolean) {
    e.invoke(o, i)
    o.end(z)
}
