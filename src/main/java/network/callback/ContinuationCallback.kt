/*
 * Bridges three callback shapes onto one suspended coroutine. ContinuationCallback implements c_2
 * and i_2, and each override below ends the wait by resuming continuation with a value or an
 * exception, or in one case by passing it to n5_2.e.
 */
package network.callback

import Nf0.m_2
import Ye.n5_2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import mf.c_2
import mf.g_2
import mf.o_2
import retrofit2.Response
import oi0.f_2
import oi0.i_2
import oi0.r_2
import retrofit2.HttpException

class ContinuationCallback<Data : Any>(private val continuation: m_2<Data>) : c_2<Data>, i_2<Data> {

    /*
     * Resumes the continuation with the failure of the call.
     */
        public override fun h(call: f_2<Data>, e: Throwable) {

            continuation.resumeWithException(e)
        }

        /*
         * Resumes the continuation with the outcome of the completed task.
         */
        public override fun i(task: g_2<Data>) {
            // When task.g() returns no exception, the d flag of the task, cast to o_2, decides
            // between passing the continuation to n5_2.e and resuming with task.h(). The cast
            // throws ClassCastException for any other task type.
            val exception = task.g()
            if (exception == null) {
                if ((task as o_2<*>).d) {
                    n5_2.e(continuation)
                } else {
                    val result = task.h()
                    continuation.resume(result)
                }
            } else {
                continuation.resumeWithException(exception)
            }
        }

        /*
         * Resumes the continuation with the body of a successful response,
         * or with an HttpException otherwise.
         */
        public override fun l(
            call: f_2<Data>,
            response: Response<Data>
        ) {
            // Branches on the flag read from response.a.p: when it is set the body is used, and
            // when it is cleared the continuation gets an HttpException that carries the whole
            // response.
            val isSuccessful=response.a.p
            if (isSuccessful) {
                val body = response.b
                // A null body with the flag set becomes a KotlinNullPointerException whose message
                // holds the names of invocation.a and invocation.c. call.k().b() must be a
                // non-null r_2, or the !! or the cast throws here instead of resuming.
                if (body == null) {
                    val invocation = call.k().b()!! as r_2
                    val service = invocation.a
                    val methodInfo =   invocation.c
                            continuation.resumeWithException(
                                            KotlinNullPointerException("Response from " +
                                                    service.name +
                                                    '.' +
                                                    methodInfo.name +
                                                    " was null but response body " +
                                                    "type was declared as non-null")
                            )
                } else {
                    continuation.resume(body)
                }
            } else {
                continuation.resumeWithException(HttpException(response))
            }
        }
    }
