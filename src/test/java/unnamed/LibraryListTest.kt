/*
 * Checks a lazy list's semantic actions against a scroll target that records indexes and parks its
 * continuation. It also checks RemoteCallTask's exception wrapping and LruMap entry order in each
 * mode. The scope is unconfined, so a launched scroll reaches the target before invoke returns.
 */
package unnamed

import android.os.RemoteException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class LibraryListTest {
    private val scrolled = mutableListOf<Int>()
    private var waiting: EventChannel? = null
    /**
     * Returns the suspension marker, so a scroll stays pending until the test sends to waiting.
     */
    private val target = LazyScrollTarget { index, continuation ->
        scrolled.add(index)
        waiting = continuation
        SuspendMarker.COROUTINE_SUSPENDED
    }
    /**
     * "a" appears twice, and a lookup returns its first index.
     */
    private val keys = listOf("a", "b", "a")
    private val provider = object : LazyItemProvider {
        override fun getItemCount() = keys.size
        override fun getKey(index: Int): Any = keys[index]
    }
    private val scope = CoroutineScope(Dispatchers.Unconfined + Job())
    private val node = LazySemanticsNode({ provider }, target, scope)

    @Test
    fun lazyListActionFindsKeysAndLaunchesInRangeScrolls() {
        val find = LazyListAction(node, 0)
        assertEquals(0, find.invoke("a"))
        assertEquals(-1, find.invoke("c"))
        // An in-range index launches a scroll and answers true at once.
        assertEquals(true, LazyListAction(node, 1).invoke(2))
        assertEquals(listOf(2), scrolled)
        val job = scope.coroutineContext[Job]!!.children.single()
        assertFalse(job.isCompleted)
        waiting!!.send(UnitValue.INSTANCE)
        assertTrue(job.isCompleted)
        // Out-of-range indexes throw before launching anything, so scrolled still holds only 2.
        for (index in listOf(-1, 3)) {
            try {
                LazyListAction(node, 5).invoke(index)
                fail()
            } catch (e: IllegalArgumentException) {
                assertEquals("Can't scroll to index $index, it is out of bounds [0, 3)", e.message)
            }
        }
        assertEquals(listOf(2), scrolled)
    }

    @Test
    fun remoteCallsWrapExceptionsAndLruMapOrders() {
        fun thrown(t: Throwable) = try {
            object : RemoteCallTask() {
                override fun execute() = throw t
            }.run()
            null
        } catch (e: Throwable) {
            e
        }
        val failure = RemoteException("gone")
        // A RemoteException becomes the cause of a RuntimeException, while an Error is rethrown
        // unchanged.
        assertSame(failure, (thrown(failure) as RuntimeException).cause)
        val error = AssertionError("as is")
        assertSame(error, thrown(error))
        // With mode 1 the order stays a, b, c; with mode 0, reading "a" moves it to the end.
        for ((mode, order) in listOf(1 to listOf("a", "b", "c"), 0 to listOf("b", "c", "a"))) {
            val map = LruMap(mode).entries
            for (key in listOf("a", "b", "c")) map[key] = key
            map["a"]
            assertEquals(order, map.keys.toList())
        }
    }
}
