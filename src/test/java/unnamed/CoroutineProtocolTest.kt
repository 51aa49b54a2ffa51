package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric keeps runTest's look-up of Dispatchers.Main off the android classes on the test class path.
@RunWith(RobolectricTestRunner::class)
class CoroutineProtocolTest {
    /** A body in the bodies' own form: it waits on kotlinx work once, then records what it got. */
    private class AwaitBody(val work: CompletableDeferred<String>, val seen: MutableList<Any?>, completion: EventChannel?) :
        SuspendLambdaOneArg(2, completion), BinaryFunction<Any?, Any?, Any?> {
        var state = 0

        override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as EventChannel?, p1) as AwaitBody).invokeSuspend(UnitValue.INSTANCE)

        override fun create(completion: EventChannel?, value: Any?): EventChannel = AwaitBody(work, seen, completion).also { seen.add(value is CoroutineScope) }

        override fun invokeSuspend(result: Any?): Any? {
            when (state) {
                0 -> {
                    ResultUtils.throwOnFailure(result)
                    state = 1
                    val r = awaitWork(this) { work.await() }
                    if (r === CoroutineSingletons.COROUTINE_SUSPENDED) return r
                    seen.add(r)
                }
                1 -> {
                    ResultUtils.throwOnFailure(result)
                    seen.add(result)
                }
                else -> com.xiaomi.xms.wearable.w.a("call to 'resume' before 'invoke' with coroutine")
            }
            return UnitValue.INSTANCE
        }
    }

    @Test
    fun launchedBodyResumesOnSendAndFailuresRethrow() = runTest {
        val seen = mutableListOf<Any?>()
        val work = CompletableDeferred<String>()
        val job = SharedUtils.launch(this, null, AwaitBody(work, seen, null), 1)
        testScheduler.runCurrent()
        assertEquals(listOf<Any?>(true), seen)
        work.complete("done")
        job.join()
        assertEquals(listOf<Any?>(true, "done"), seen)

        val failing = CompletableDeferred<String>()
        val error = IllegalArgumentException("lost")
        failing.completeExceptionally(error)
        val outcome = runCatching { runBody(AwaitBody(failing, seen, null), this) }
        assertEquals(error.toString(), outcome.exceptionOrNull().toString())
    }
}
