/*
 * Gathers stateless static helpers. Five CAS helpers share one loop: try the swap and retry only
 * while the slot still holds the expected reference, so true means this call made the change. The
 * rest mix values into running hashes, append to caller-owned StringBuilders, build one-entry
 * HashMaps, add an annotation to an AdFormCoordinator before building its params, call methods by
 * reflection, and release resources by runtime type.
 */
package app.parcel5;

import app.cache.AccessToken;
import app.cache.BadgeBase;
import androidx.compose.runtime.MutableState;
import app.ads3.AdFormCoordinator;
import app.ipc.binder.BinderInterface;
import app.ipc.binder.BinderStub;
import fr.ixvator.navigation.Navigator;
import app.request.RequestResult;
import app.network7.HttpResponse;
import app.ui.compose15.LabelInformationSerializer;
import app.ui.support.DescriptionResponseSerializer;
import coroutines.core.WaitingContinuation;
import coroutines.select.register.ClauseRecord;
import coroutines.select.register.FindLabelContinuation;
import coroutines.select.register.Sentinels;
import coroutines.sync.SlotWaiter;
import fr.ixvator.core.ad.Ad;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Dp;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ObjectUtils {

  /**
   * Succeeds only while the field still holds expect by reference; once another thread has
   * replaced it, the loop exits and returns false instead of overwriting the new value.
   */
  public static boolean casFromTo(AtomicReferenceFieldUpdater updater, FindLabelContinuation obj, WaitingContinuation expect, ClauseRecord update) {
    do {
        if (updater.compareAndSet(obj, expect, update)) {
            return true;
        }
    } while (updater.get(obj) == expect);
    return false;
  }

  public static boolean casToEmpty(AtomicReferenceFieldUpdater updater, FindLabelContinuation obj, Object expect) {
    do {
      if (updater.compareAndSet(obj, expect, Sentinels.EMPTY)) {
        return true;
      }
    } while (updater.get(obj) == expect);
    return false;
  }

  public static boolean casToList(AtomicReferenceFieldUpdater updater, FindLabelContinuation obj, Object expect, List update) {
    do {
      if (updater.compareAndSet(obj, expect, update)) {
        return true;
      }
    } while (updater.get(obj) == expect);
    return false;
  }

  public static boolean casListToArrayList(AtomicReferenceFieldUpdater updater, FindLabelContinuation obj, List expect, ArrayList update) {
    do {
      if (updater.compareAndSet(obj, expect, update)) {
        return true;
      }
    } while (updater.get(obj) == expect);
    return false;
  }

  /**
   * Mixes one float into a running hash, e.g. (Float.hashCode(value)+hash)*31 for the usual multiplier.
   */
  public static int hashFloat(int hash, float value, int multiplier) {
    return (Float.hashCode(value) + hash) * multiplier;
  }

  // Rotates the sum left by i4 bits, then adds i5.
  public static int hashIntsRotated(int i, int i2, int i3, int i4, int i5) {
    // A rotation of 0 gives a right shift of 32, which Java masks to 0, so the result is just the
    // sum plus i5; with a sum of 1 and i4 of 8 it is 256 plus i5.
    return (((i + i2 + i3) >>> (32 - i4)) | ((i + i2 + i3) << i4)) + i5;
  }

  public static int hashLong(int hash, int multiplier, long value) {
    // Long.hashCode folds the high and low 32 bits together; with hash 1, multiplier 31 and value
    // 5 the result is (5+1)*31 = 186, and larger products wrap in int arithmetic.
    return (Long.hashCode(value) + hash) * multiplier;
  }

  public static int hashObjectKey(int hash, Function1 key, int multiplier) {
    return (key.hashCode() + hash) * multiplier;
  }

  public static int compareUnsignedLongs(long x, long y) {
    // XOR with Long.MIN_VALUE flips the sign bit, mapping unsigned order onto signed order: -1L
    // becomes Long.MAX_VALUE and 1L becomes Long.MIN_VALUE + 1, so -1L compares greater and the
    // result is 1.
    return Long.compare(x ^ Long.MIN_VALUE, y ^ Long.MIN_VALUE);
  }

  public static int hashNavigatorValue(Navigator navigator, int hash, int multiplier) {
    return (navigator.hashCode() + hash) * multiplier;
  }

  public static BinderInterface readBinderInterface(Parcel parcel) {
    // The binder is read before recycling, because recycle returns the parcel to the pool and the
    // caller must not touch it afterwards.
    BinderInterface binder = BinderStub.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return binder;
  }

  public static RequestResult submitSessionRequest(int i, HttpResponse requestBuilder, AdFormCoordinator context) {
    // Wraps i and the response in a LabelInformationSerializer and adds it to the coordinator
    // before buildParams runs; submitKeyedRequest follows the same order with an AccessToken.
    context.addAnnotation(new LabelInformationSerializer(i, requestBuilder));
    return context.buildParams();
  }

  public static RequestResult submitKeyedRequest(int i, BadgeBase contentCallback, AdFormCoordinator context) {
    context.addAnnotation(new AccessToken(i, contentCallback));
    return context.buildParams();
  }

  public static Object invokeMethodByName(String className, String methodName, Class[] parameterTypes, Object receiver, Object[] args) {
    try {
      // getMethod finds only public methods, inherited ones included, and receiver may be null for
      // a static method. Any failure, including an InvocationTargetException wrapping the called
      // method's own exception, is rethrown unwrapped and undeclared.
      return Class.forName(className).getMethod(methodName, parameterTypes).invoke(receiver, args);
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  public static String concatAdWith(Ad ad, String prefix, String suffix) {
    return new StringBuilder(prefix).append(ad).append(suffix).toString();
  }

  /**
   * Mutates sb and returns its whole contents, not just the appended part: with sb holding w=, the
   * float 1.5f and the char ';' the result is w=1.5;.
   */
  public static String appendFloatChar(StringBuilder sb, float f, char c) {
    sb.append(f);
    sb.append(c);
    return sb.toString();
  }

  public static String appendBooleanChar(StringBuilder sb, boolean z, char c) {
    sb.append(z);
    sb.append(c);
    return sb.toString();
  }

  public static String concatBooleans(boolean z, boolean z2, String str, String str2, String str3) {
    // Output order is str, z, str2, z2, str3: z true, z2 false, str "a=", str2 ", b=" and str3 ")"
    // give "a=true, b=false)".
    return new StringBuilder(str).append(z).append(str2).append(z2).append(str3).toString();
  }

  public static StringBuilder newBooleanBuilder(boolean z, boolean z2, String str, String str2, String str3) {
    return new StringBuilder(str).append(z).append(str2).append(z2).append(str3);
  }

  public static HashMap singletonClassMap(Class cls, LabelInformationSerializer serializer) {
    HashMap map = new HashMap();
    map.put(cls, serializer);
    return map;
  }

  public static HashMap singletonDescriptionMap(Class cls, DescriptionResponseSerializer serializer) {
    HashMap map = new HashMap();
    map.put(cls, serializer);
    return map;
  }

  public static HashMap singletonTokenMap(Class cls, AccessToken contentCallback) {
    HashMap map = new HashMap();
    map.put(cls, contentCallback);
    return map;
  }

  public static void setFloatState(float f, MutableState snapshotMutableState) {
    snapshotMutableState.setValue(new Dp(f));
  }

  public static void appendFourParts(int i, String str, String str2, String str3, StringBuilder sb) {
    sb.append(i);
    sb.append(str);
    sb.append(str2);
    sb.append(str3);
  }

  /**
   * Dispatches on runtime type, and the AutoCloseable test comes first, so an object matching it
   * and a later branch is closed through close(). Exceptions from close propagate, and null or any
   * unmatched type ends in IllegalArgumentException.
   */
  public static void closeQuietly(Object obj) throws Exception {
    if (obj instanceof AutoCloseable) {
      ((AutoCloseable) obj).close();
      return;
    }
    if (obj instanceof ExecutorService) {
      ExecutorService executorService = (ExecutorService) obj;
      // The common pool is shared across the process and is left running.
      if (executorService == ForkJoinPool.commonPool()) {
        return;
      }
      boolean interrupted = false;
      if (!executorService.isTerminated()) {
        executorService.shutdown();
        boolean terminated = false;
        // Waits in one-day slices until termination. The first interrupt escalates to shutdownNow;
        // later interrupts are swallowed and waiting continues.
        while (true) {
          if (terminated) {
            break;
          }
          try {
            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
          } catch (InterruptedException unused) {
            if (!interrupted) {
              executorService.shutdownNow();
              interrupted = true;
            }
          }
        }
        // Restores the interrupt flag cleared by the caught exception, so callers still see it.
        if (interrupted) {
          Thread.currentThread().interrupt();
        }
      }
      return;
    }
    if (obj instanceof TypedArray) {
      ((TypedArray) obj).recycle();
      return;
    }
    if (obj instanceof MediaMetadataRetriever) {
      ((MediaMetadataRetriever) obj).release();
    } else {
      if (obj instanceof MediaDrm) {
        ((MediaDrm) obj).release();
        return;
      }
      throw new IllegalArgumentException();
    }
  }

  public static void appendDouble(StringBuilder sb, String str, double d, String str2) {
    sb.append(str);
    sb.append(d);
    sb.append(str2);
  }

  public static void appendLists(StringBuilder sb, List list, String str, List list2, String str2) {
    sb.append(list);
    sb.append(str);
    sb.append(list2);
    sb.append(str2);
  }

  public static void appendNavigatorPair(StringBuilder sb, Navigator obj, String str, Navigator obj2, String str2) {
    sb.append(obj);
    sb.append(str);
    sb.append(obj2);
    sb.append(str2);
  }

  public static void copyUnmodifiable(HashMap map) {
    Collections.unmodifiableMap(new HashMap(map));
  }

  public static boolean clearArraySlot(AtomicReferenceArray atomicReferenceArray, int i, SlotWaiter waiter) {
    do {
      if (atomicReferenceArray.compareAndSet(i, waiter, null)) {
        return true;
      }
    } while (atomicReferenceArray.get(i) == waiter);
    return false;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets T be inferred as RuntimeException at the call site, so checked
    // throwables escape undeclared; the method never actually returns.
    throw (T) thrown;
  }
}
