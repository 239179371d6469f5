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
 * Each invocation builds a new OkHttpCall from the request factory, the arguments, the call factory and
 * the converter, then hands it to the subclass's adapt.
 */
abstract class HttpCallServiceMethod<ResponseT, ReturnT>(
  @JvmField val requestFactory: RequestFactory,
  @JvmField val callFactory: Call.Factory,
  @JvmField val responseConverter: Converter<ResponseBody, ResponseT>
) : ServiceMethod<ReturnT>() {
  override fun invoke(args: Array<Any?>): ReturnT? {
    val call = OkHttpCall(requestFactory, args, callFactory, responseConverter)
    return adapt(call, args) as ReturnT?
  }

  /**
   * What this returns becomes the result of invoke(), cast to ReturnT.
   */
  abstract fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any?

  class CallAdapted<ResponseT, ReturnT>(
    requestFactory: RequestFactory,
    callFactory: Call.Factory,
    responseConverter: Converter<ResponseBody, ResponseT>,
    @JvmField val callAdapter: CallAdapter<ResponseT, ReturnT>
  ) : HttpCallServiceMethod<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {

    override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
      return callAdapter.adapt(call)
    }
  }

  class SuspendForBody<ResponseT>(
    requestFactory: RequestFactory,
    callFactory: Call.Factory,
    responseConverter: Converter<ResponseBody, ResponseT>,
    @JvmField val callAdapter: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>
  ) : HttpCallServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
    @JvmField val isNullable = false
    override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
      val adaptedCall = callAdapter.adapt(call)

      // The continuation of a suspend method is passed as its last argument.
      val continuation = args[args.size - 1] as Continuation<Any?>
      return try {
        val result: Any?
        if (isNullable) {
          val impl = CancellableContinuationImpl<Any?>(continuation.intercepted(), 1)
          impl.invokeOnCancellation(CancelCallHandler(adaptedCall))
          adaptedCall.enqueue(NullableBodyCallback(impl))
          result = impl.getResult()
          if (result === COROUTINE_SUSPENDED) {
            probeCoroutineSuspended(continuation)
          }
        } else {
          // The cancellation handler is registered before adaptedCall.enqueue starts, so a cancel that
          // arrives while the call is running is still seen.
          val impl = CancellableContinuationImpl<Any?>(continuation.intercepted(), 1)
          impl.invokeOnCancellation(CancelCallHandler(adaptedCall))
          adaptedCall.enqueue(BodyCallback(impl))
          // This is COROUTINE_SUSPENDED if impl has not been resumed yet. If adaptedCall.enqueue resumed
          // it synchronously, it is the value itself.
          result = impl.getResult()
          // Only a real suspension is reported to the coroutine debug probes.
          if (result === COROUTINE_SUSPENDED) {
            probeCoroutineSuspended(continuation)
          }
        }
        result
      } catch (e: Exception) {
        SuspendAndThrow.dispatch(e, continuation)
      }
    }

  }

  class SuspendForResponse<ResponseT>(
    requestFactory: RequestFactory,
    callFactory: Call.Factory,
    responseConverter: Converter<ResponseBody, ResponseT>,
    @JvmField val callAdapter: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>
  ) : HttpCallServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
    override fun adapt(call: OkHttpCall<ResponseT>, args: Array<Any?>): Any? {
      val adaptedCall = callAdapter.adapt(call)

      // The continuation of a suspend method is passed as its last argument.
      val continuation = args[args.size - 1] as Continuation<Any?>
      return try {
        // The order is the same as in SuspendForBody: register the handler, start the call, then read the
        // result.
        val impl = CancellableContinuationImpl<Any?>(continuation.intercepted(), 1)
        impl.invokeOnCancellation(CancelCallHandler(adaptedCall))
        adaptedCall.enqueue(ResponseCallback(impl))
        val result = impl.getResult()
        if (result === COROUTINE_SUSPENDED) {
          probeCoroutineSuspended(continuation)
        }
        result
      } catch (e: Exception) {
        SuspendAndThrow.dispatch(e, continuation)
      }
    }
  }
}
