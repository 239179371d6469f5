package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

/**
 * Cancels the call when the waiting coroutine is cancelled.
 */
class CancelCallHandler(private val call: Call<*>) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = call.cancel()
}

/**
 * Resumes with the body of a successful response; an empty body fails as the method declared a
 * non-null body. An unsuccessful response fails with [HttpException].
 */
class BodyCallback<T>(private val continuation: Continuation<Any?>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) {
            continuation.resumeWithException(HttpException(response))
            return
        }
        val body = response.body()
        if (body == null) {
            val method = call.request().tag(Invocation::class.java)!!.method()
            continuation.resumeWithException(KotlinNullPointerException(
                "Response from ${method.declaringClass.name}.${method.name} was null but response body type was declared as non-null"
            ))
        } else {
            continuation.resume(body)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) = continuation.resumeWithException(t)
}

/**
 * Resumes with the body of a successful response, which may be null; an unsuccessful response
 * fails with [HttpException].
 */
class NullableBodyCallback<T>(private val continuation: Continuation<Any?>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            continuation.resume(response.body())
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) = continuation.resumeWithException(t)
}

/**
 * Resumes with the whole response, successful or not.
 */
class ResponseCallback<T>(private val continuation: Continuation<Any?>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = continuation.resume(response)

    override fun onFailure(call: Call<T>, t: Throwable) = continuation.resumeWithException(t)
}

object SuspendAndThrow {
    /**
     * Suspends and then throws [e] from a dispatched resume, so it never escapes the call
     * synchronously.
     */
    fun dispatch(e: Exception, continuation: Continuation<Any?>): Any {
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWithException(e)
        })
        return COROUTINE_SUSPENDED
    }
}
