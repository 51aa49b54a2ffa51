/*
 * Robolectric tests for WatchSyncManager: connecting to a watch node, pushing local checklists,
 * notes and countdowns, receiving and merging watch data, rejecting bad payloads and keeping a
 * bounded log. The three SyncStores share one SharedPreferences file under different keys. The
 * manager reaches the watch only through a WearClient over the watch object, whose connected flag,
 * launched pages and held payloads the tests set or read. Stores built afresh from the same prefs
 * show that received data was persisted, not only held in memory. Results are read from the
 * manager's state flows, mostly the last log line with its time stamp removed.
 */
package unnamed

import android.content.Context
import com.xiaomi.xms.wearable.NodeClient
import com.xiaomi.xms.wearable.StandInWatch
import kotlinx.coroutines.test.runTest
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WatchSyncManagerTest {
    /**
     * Robolectric's application context supplies one prefs file, "sync", which all the stores
     * share.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("sync", Context.MODE_PRIVATE)
    private val watch = StandInWatch()
    private val client = WearClient(NodeClient(watch))
    /**
     * A function rather than a value, so each call builds a new store that loads from prefs and
     * shows what was persisted.
     */
    private fun checklists() = SyncStore(prefs, "checklists", Checklist::toJson, Checklist::fromJson)
    private fun notes() = SyncStore(prefs, "notes", Note::toJson, Note::fromJson)
    private fun countdowns() = SyncStore(prefs, "countdowns", Countdown::toJson, Countdown::fromJson)
    private val checklistStore = checklists()
    private val noteStore = notes()
    private val countdownStore = countdowns()
    private val manager = WatchSyncManager(checklistStore, noteStore, countdownStore, client)

    /**
     * Log lines start with a bracketed time stamp; cutting up to "] " leaves only the message.
     */
    private fun lastLog() = manager.logFlow.value.last().substringAfter("] ")

    @Test
    fun connectKeepsTheWatchNodeOrFails() = runTest {
        manager.connect()
        assertEquals(ConnectionState.CONNECTED, manager.connectionStateFlow.value)
        // A successful connect stores the watch's node in the client.
        assertEquals(watch.node, client.node)

        // With the watch disconnected, a new manager's connect fails and puts the same error in
        // both connectionErrorFlow and the log.
        watch.connected = false
        val other = WatchSyncManager(checklistStore, noteStore, countdownStore, WearClient(NodeClient(watch)))
        other.connect()
        assertEquals(ConnectionState.FAILED, other.connectionStateFlow.value)
        assertEquals("未找到已连接的手表", other.connectionErrorFlow.value)
        assertEquals("连接失败：未找到已连接的手表", other.logFlow.value.last().substringAfter("] "))
    }

    @Test
    fun pushSendsEachKindToTheWatch() = runTest {
        manager.connect()
        checklistStore.mutableItems.value = listOf(Checklist("c1", "买菜"))
        countdownStore.mutableItems.value = listOf(Countdown("d1", "生日", "2027-01-01"))
        val progress = mutableListOf<Float>()
        manager.pushLocalData("发送", "发送完成") { progress.add(it) }
        // A push first opens the transfer page on the watch.
        assertEquals(listOf("/pages/transfer"), watch.launchedPages)
        // Only kinds that have items are sent, so notes, being empty, are absent.
        assertEquals(setOf("checklist", "countdown"), watch.held.keys)
        assertEquals("买菜", watch.held["checklist"]!!.getJSONArray("items").getJSONObject(0).getString("name"))
        assertEquals(1f, progress.last())
        assertEquals("发送完成", lastLog())
    }

    @Test
    fun pushChunksLongPayloadsAndTheWatchJoinsThem() = runTest {
        manager.connect()
        noteStore.mutableItems.value = List(60) { Note("n$it", "标题$it", "x".repeat(100), it.toLong()) }
        val progress = mutableListOf<Float>()
        manager.pushLocalData("发送", "发送完成") { progress.add(it) }
        // Rebuilds the payload text the manager sends in order to count its 4096-character chunks
        // as a rounded-up division. For example, 9000 characters give (9000 + 4095) / 4096 = 3.
        val text = SyncSpec.payload("note", JSONArray().apply { noteStore.items.value.forEach { put(it.toJson()) } }).toString()
        val total = (text.length + 4095) / 4096
        assertTrue(total > 1)
        // Progress starts at 0 and rises by 1/total per chunk, so a total of 3 gives 0, 1/3, 2/3,
        // 1.
        assertEquals(listOf(0f) + List(total) { (it + 1f) / total }, progress)
        // The watch joins the chunks back into one payload holding all 60 notes.
        assertEquals(60, watch.held["note"]!!.getJSONArray("items").length())
    }

    @Test
    fun pushWithNothingOrNoNode() = runTest {
        manager.connect()
        // With every store empty, only the no-data line is logged and nothing is sent.
        manager.pushLocalData("发送", "发送完成") {}
        assertEquals("本地没有可同步的数据", lastLog())
        assertTrue(watch.held.isEmpty())

        watch.connected = false
        val unconnected = WatchSyncManager(checklistStore, noteStore, countdownStore, WearClient(NodeClient(watch)))
        unconnected.connect()
        checklistStore.mutableItems.value = listOf(Checklist("c1", "买菜"))
        // A manager whose connect failed still logs a connection failure when pushing, and sends
        // nothing.
        unconnected.pushLocalData("发送", "发送完成") {}
        assertTrue(unconnected.logFlow.value.any { it.endsWith("连接失败：设备未连接") })
        assertTrue(watch.held.isEmpty())
    }

    @Test
    fun receiveMergesTheWatchDataAndPersists() = runTest {
        manager.connect()
        noteStore.mutableItems.value = List(60) { Note("n$it", "标题$it", "x".repeat(100), it.toLong()) }
        checklistStore.mutableItems.value = listOf(Checklist("c1", "买菜"))
        // Data is pushed first so the watch holds something to send back.
        manager.pushLocalData("发送", "发送完成") {}
        noteStore.mutableItems.value = emptyList()
        // Local data now differs from the watch: notes are empty, c0 exists only locally and c1
        // has a local name.
        checklistStore.mutableItems.value = listOf(Checklist("c0", "旧"), Checklist("c1", "旧名"))
        val progress = mutableListOf<Float>()
        manager.requestWatchSync { progress.add(it) }
        assertEquals("接收完成，手表数据已合并到本地", lastLog())
        assertEquals(listOf(0f, 1f), progress)
        // Local order is kept, c1 takes the watch's name and c0 stays. Reading through a fresh
        // store shows the merge was persisted.
        assertEquals(listOf(Checklist("c0", "旧"), Checklist("c1", "买菜")), checklists().items.value)
        assertEquals(60, notes().items.value.size)
    }

    @Test
    fun receiveTimesOutWithoutReply() = runTest {
        manager.connect()
        val progress = mutableListOf<Float>()
        manager.requestWatchSync { progress.add(it) }
        // With no reply the wait ends in the timeout line, and progress still finishes at 1.
        assertEquals("接收超时：12 秒内未收到手表数据", lastLog())
        assertEquals(1f, progress.last())
    }

    /**
     * Builds a payload with SyncSpec.payload, the same builder the chunking test uses to predict
     * the sent text.
     */
    private fun payload(kind: String, vararg items: JSONObject) = SyncSpec.payload(kind, JSONArray(items.toList()))

    @Test
    fun mergeKeepsLocalOrderAndLetsReceivedItemsWin() {
        noteStore.mutableItems.value = listOf(Note("a", "A", "", 1), Note("b", "B", "", 1))
        // c is new, and a arrives twice. The later a (A2, updatedAt 6) wins, a replaces the local
        // a in its place and c is appended, so the log counts the 3 received items.
        manager.receiveSyncData(payload("note",
            JSONObject().put("id", "c").put("title", "C"),
            JSONObject().put("id", "a").put("title", "A1").put("updatedAt", 5),
            JSONObject().put("id", "a").put("title", "A2").put("updatedAt", 6)))
        assertEquals(listOf("a", "b", "c"), noteStore.items.value.map { it.id })
        // The content is missing from the received JSON, so the merged note has an empty content.
        assertEquals(Note("a", "A2", "", 6), noteStore.items.value[0])
        assertEquals("接收笔记完成，共 3 条", lastLog())

        manager.receiveSyncData(payload("countdown", JSONObject().put("id", "d").put("name", "N").put("date", "2027-02-02")))
        assertEquals(listOf(Countdown("d", "N", "2027-02-02")), countdowns().items.value)
        // An unrecognised kind is stored as checklists.
        manager.receiveSyncData(payload("anything", JSONObject().put("id", "x").put("name", "X")))
        assertEquals(listOf(Checklist("x", "X")), checklistStore.items.value)
    }

    @Test
    fun invalidPayloadsChangeNothing() {
        // Pairs each payload with the message its rejection logs: no items, a missing date, a null
        // name, a wrong checksum, and items that are not an array.
        val bad = listOf(
            payload("note") to "笔记为空",
            payload("countdown", JSONObject().put("id", "d").put("name", "N")) to "第1项缺字段: date",
            payload("checklist", JSONObject().put("id", "x").put("name", JSONObject.NULL)) to "第1项缺字段: name",
            payload("checklist", JSONObject().put("id", "x").put("name", "X")).put("checksum", 1) to "checksum不匹配(期望1,实际",
            JSONObject().put("kind", "note").put("items", "oops") to "JSON解析失败"
        )
        for ((json, message) in bad) {
            manager.receiveSyncData(json)
            // The actual log line is the failure message, so a mismatch shows what was logged.
            assertTrue(lastLog(), lastLog().startsWith("接收数据校验失败：$message"))
        }
        // No rejected payload changed any store, not even partly.
        assertTrue(noteStore.items.value.isEmpty() && checklistStore.items.value.isEmpty() && countdownStore.items.value.isEmpty())
    }

    @Test
    fun logKeepsTheNewest200StampedLines() {
        repeat(205) { manager.appendLog("line $it") }
        val log = manager.logFlow.value
        assertEquals(200, log.size)
        // Each kept line is stamped as [HH:MM:SS] before its text.
        assertTrue(log.first(), log.first().matches(Regex("""\[\d\d:\d\d:\d\d] line 5""")))
        assertTrue(log.last().endsWith("line 204"))
    }
}
