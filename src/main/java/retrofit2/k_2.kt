@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlinx.coroutines.CancellableContinuationImpl
import okhttp3.Call
import okhttp3.ResponseBody

/**
 * Each invocation builds a new t_2 from the request factory, the arguments, the call factory and
 * the converter, then hands it to the subclass's c.
 */
abstract class k_2<ResponseT, ReturnT>(
  @JvmField val a: a0_2,
  @JvmField val b: Call.Factory,
  @JvmField val c: f_2<ResponseBody, ResponseT>
) : d0<ReturnT>() {
  override fun invoke(os: Array<Any?>): ReturnT? {
    val call = t_2(a, os, b, c)
    return c(call, os) as ReturnT?
  }

  /**
   * What this returns becomes the result of a(), cast to ReturnT.
   */
  abstract fun c(call: t_2<ResponseT>, os: Array<Any?>): Any?

  class a_2<ResponseT, ReturnT>(
    requestFactory: a0_2,
    callFactory: Call.Factory,
    responseConverter: f_2<ResponseBody, ResponseT>,
    @JvmField val d: retrofit2.c_2<ResponseT, ReturnT>
  ) : k_2<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {

    override fun c(call: t_2<ResponseT>, os: Array<Any?>): Any? {
      return d.b(call)
    }
  }

  class b_2<ResponseT>(
    requestFactory: a0_2,
    callFactory: Call.Factory,
    responseConverter: f_2<ResponseBody, ResponseT>,
    @JvmField val d: retrofit2.c_2<ResponseT, retrofit2.b_2<ResponseT>>
  ) : k_2<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
    @JvmField val e = false
    override fun c(call: t_2<ResponseT>, os: Array<Any?>): Any? {
      val adaptedCall = d.b(call)

      // The continuation of a suspend method is passed as its last argument.
      val continuation = os[os.size - 1] as Continuation<Any?>
      return try {
        val result: Any?
        if (e) {
          val impl = CancellableContinuationImpl<Any?>(continuation.intercepted(), 1)
          impl.invokeOnCancellation(n(adaptedCall))
          adaptedCall.a(p_2(impl))
          result = impl.getResult()
          if (result === COROUTINE_SUSPENDED) {
            probeCoroutineSuspended(continuation)
          }
        } else {
          // The cancellation handler is registered before adaptedCall.a starts, so a cancel that
          // arrives while the call is running is still seen.
          val impl = CancellableContinuationImpl<Any?>(continuation.intercepted(), 1)
          impl.invokeOnCancellation(m_2(adaptedCall))
          adaptedCall.a(o_2(impl))
          // This is COROUTINE_SUSPENDED if impl has not been resumed yet. If adaptedCall.a resumed
          // it synchronously, it is the value itself.
          result = impl.getResult()
          // Only a real suspension is reported to the coroutine debug probes.
          if (result === COROUTINE_SUSPENDED) {
            probeCoroutineSuspended(continuation)
          }
        }
        result
      } catch (e: Exception) {
        s_2.a(e, continuation)
      }
    }

  }

  class c_2<ResponseT>(
    requestFactory: a0_2,
    callFactory: Call.Factory,
    responseConverter: f_2<ResponseBody, ResponseT>,
    @JvmField val d: retrofit2.c_2<ResponseT, retrofit2.b_2<ResponseT>>
  ) : k_2<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
    override fun c(call: t_2<ResponseT>, os: Array<Any?>): Any? {
      val adaptedCall = d.b(call)

      // The continuation of a suspend method is passed as its last argument.
      val continuation = os[os.size - 1] as Continuation<Any?>
      return try {
        // The order is the same as in b_2: register the handler, start the call, then read the
        // result.
        val impl = CancellableContinuationImpl<Any?>(continuation.intercepted(), 1)
        impl.invokeOnCancellation(q_2(adaptedCall))
        adaptedCall.a(r_2(impl))
        val result = impl.getResult()
        if (result === COROUTINE_SUSPENDED) {
          probeCoroutineSuspended(continuation)
        }
        result
      } catch (e: Exception) {
        s_2.a(e, continuation)
      }
    }
  }
}
