/*
 * Bridges two ways of suspending: the bodies' form, a lambda given a completion EventChannel that
 * returns either a result or COROUTINE_SUSPENDED, and kotlinx suspend functions. awaitBody calls a
 * body from kotlinx code through a ContinuationBase that resumes the suspended caller. awaitWork
 * goes the other way: it runs kotlinx work for a body and delivers the outcome through the body's
 * send. newCoroutine, runScope, runInContext, launchCache and the collect, await and receive
 * wrappers are all built on these two. Failures cross as values, and awaitWork sends
 * ResultUtils.failure of the exception.
 */
@file:JvmName("CoroutineBridge")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts body, a lambda taking (receiver, completion), in a new kotlinx coroutine of scope; the
 * coroutine's scope is its receiver. defaults is the call sites' compiled default-argument mask:
 * a null context means the scope's own.
 */
fun newCoroutine(scope: CoroutineScope?, context: CoroutineContext?, body: Any, defaults: Int): Job =
    scope!!.launch(context ?: EmptyCoroutineContext) { runBody(body, this) }

/** Runs body as a kotlinx suspend call: it gets the receiver and a completion that resumes the caller. */
@Suppress("UNCHECKED_CAST")
suspend fun runBody(body: Any, receiver: Any?): Any? = awaitBody { (body as Function2<Any?, Any?, Any?>).invoke(receiver, it) }

/** Makes a call in the bodies' form (given a completion, it returns a result or COROUTINE_SUSPENDED) from kotlinx code. */
suspend fun awaitBody(call: (ContinuationBase) -> Any?): Any? = suspendCoroutineUninterceptedOrReturn { caller ->
    // A body resumed from another thread continues the caller on its own dispatcher.
    val resumed = caller.intercepted()
    call(object : ContinuationBase {
        // runCatching turns an exception thrown by ResultUtils.throwOnFailure into a failed resume
        // of the caller; any other event resumes the caller as its value.
        override fun send(event: Any?) = resumed.resumeWith(runCatching { ResultUtils.throwOnFailure(event); event })

        // Returns the caller's context, so work that a body starts through awaitWork with this
        // completion runs in the caller's context, Job and dispatcher included.
        override fun getReceiver() = ContextHandle(caller.context)
    })
}

/**
 * The bridge from a body to kotlinx work: work runs in the waiting body's context and its outcome
 * is sent to the body, or returned at once when it finishes without suspending.
 */
fun awaitWork(waiting: EventChannel, work: suspend () -> Any?): Any? =
    work.startCoroutineUninterceptedOrReturn(Continuation(waiting.receiver.context) { waiting.send(it.getOrElse(ResultUtils::failure)) })

/** coroutineScope { body }: body runs with a child scope and returns once its children are done. */
fun runScope(body: Any, waiting: EventChannel): Any? = awaitWork(waiting) { coroutineScope { runBody(body, this) } }

/** withContext(context) { body }. */
fun runInContext(context: CoroutineContext, body: Any, waiting: EventChannel): Any? =
    awaitWork(waiting) { withContext(context) { runBody(body, this) } }

/** Flow.collect made from a body. */
fun <T> kotlinx.coroutines.flow.Flow<T>.collect(collector: kotlinx.coroutines.flow.FlowCollector<T>, waiting: EventChannel): Any? =
    awaitWork(waiting) { collect(collector) }

/** Deferred.await made from a body. */
fun kotlinx.coroutines.Deferred<*>.await(waiting: EventChannel): Any? = awaitWork(waiting) { await() }

/** Channel.receive made from a body: waiting gets the next element. */
fun kotlinx.coroutines.channels.Channel<Any?>.receive(waiting: EventChannel): Any? = awaitWork(waiting) { receive() }

/** withContext(context) { body } under the name the loader uses. */
fun launchCache(context: CoroutineContext, body: Any, waiting: EventChannel): Any? = runInContext(context, body, waiting)
