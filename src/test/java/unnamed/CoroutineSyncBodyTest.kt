/*
 * Runs each sync mode through a CoroutineStateMachine body over a connected WatchSyncManager. The
 * manager is backed by three SyncStores that share one SharedPreferences file under separate keys.
 * Every run must end with its own log line and full progress, and a checklist set before the runs
 * must end up in the watch's held data.
 */
package unnamed

import android.content.Context
import com.xiaomi.xms.wearable.NodeClient
import com.xiaomi.xms.wearable.StandInWatch
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoroutineSyncBodyTest {
    @Test
    fun transferBodiesRunTheManagersTransfers() = runTest {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sync", Context.MODE_PRIVATE)
        val watch = StandInWatch()
        val checklists = SyncStore(prefs, "checklists", Checklist::toJson, Checklist::fromJson)
        val notes = SyncStore(prefs, "notes", Note::toJson, Note::fromJson)
        val countdowns = SyncStore(prefs, "countdowns", Countdown::toJson, Countdown::fromJson)
        val manager = WatchSyncManager(checklists, notes, countdowns, WearClient(NodeClient(watch)))
        manager.connect()
        checklists.mutableItems.value = listOf(Checklist("c1", "买菜"))
        val progress = mutableListOf<Float>()
        val expected = mapOf(
            TransferKind.SYNC_ALL to "全部数据已同步到手表",
            TransferKind.SEND to "数据已全部发送到手表",
            TransferKind.RECEIVE to "接收完成，手表数据已合并到本地",
        )
        for ((mode, last) in expected) {
            // Map order runs full sync, then send, then receive; progress values arrive through
            // the lambda receiver.
            awaitBody { CoroutineStateMachine(mode, SyncController(manager), null, 15).invoke({ p: Float -> progress.add(p) }, it) }
            // Drops everything up to the first "] " before comparing the message.
            assertEquals(last, manager.logFlow.value.last().substringAfter("] "))
            assertEquals(1f, progress.last())
        }
        assertEquals("买菜", watch.held["checklist"]!!.getJSONArray("items").getJSONObject(0).getString("name"))
    }
}
