/*
 * Rewrites a Throwable's stack trace by splicing in JavaScript frames parsed line by line from a
 * detail message. They go just before the first native frame belonging to QuickJs or
 * JniCallChannel, and later native frames are left untouched.
 */
package app.zipline.bridge

import app.cash.zipline.JniCallChannel
import app.cash.zipline.QuickJs
import app.cash.zipline.QuickJsException

/**
 * Inserts the JavaScript frames parsed from [detailMessage] before the first native QuickJs frame.
 * Substitutions: className=JavaScript, methodName=<js-function-name>
 */
fun Throwable.applyJsStackTrace(detailMessage: String) {
  // Trailing empty lines, such as the one after a final newline, are dropped. A message with only
  // empty lines leaves the trace unchanged.
  val stackTraceLines = detailMessage.split('\n').withoutTrailingEmpties
  if (stackTraceLines.isEmpty()) return

  val finalStackTrace = mutableListOf<StackTraceElement>()
  var injectedStackTrace = false
  for (stackTraceElement in stackTrace) {
    // The flag limits splicing to the first matching native frame.
    if (!injectedStackTrace
      && stackTraceElement.isNativeMethod
      && (stackTraceElement.className == QuickJs::class.java.name ||
        stackTraceElement.className == JniCallChannel::class.java.name)
    ) {
      for (stackTraceLine in stackTraceLines) {
        // Lines the pattern rejects are skipped rather than ending the splice. The line number is
        // -1 unless the pattern has more than three groups.
        val jsStackTraceElement =
          QuickJsException.STACK_TRACE_PATTERN.matcher(stackTraceLine)
            .takeIf { it.matches() }
            ?.let { matcher ->
              StackTraceElement(
                /* className = */
                "JavaScript",

                /* methodName = */ matcher.group(1),

                /* fileName = */ matcher.group(2),

                /* lineNumber = */if (matcher.groupCount() > 3) matcher.group(3)!!.toInt() else -1,
              )
            } ?: continue
        finalStackTrace.add(jsStackTraceElement)
      }
      injectedStackTrace = true
    }
    // The native frame itself is kept and lands after the injected JavaScript frames.
    finalStackTrace.add(stackTraceElement)
  }
  // If no frame matched, this reassigns the same elements in the same order.
  stackTrace = finalStackTrace.toTypedArray()
}

private val List<String>.withoutTrailingEmpties: List<String>
  get() = dropLastWhile { it.isEmpty() }
