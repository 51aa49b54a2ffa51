/*
 * Coordinates phone–watch syncing on top of three SyncStore instances and a WearClient, and
 * reports status through StateFlows that the UI can observe. Incoming watch payloads go through
 * receiveSyncData, which validates them, merges the items by id into the matching store and
 * persists that store. Outgoing pushes and sync requests first call launchWatchPageAndWait, then
 * send JSON envelopes through wearConnection.sendBytes. connect only starts the connection; the
 * listeners it registers update connection state and errors later. Every step writes a timestamped
 * entry to the shared rolling log.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject

/**
 * 负责手机与手表之间的连接控制、同步调度和进度上报。真正的数据持久化由 [SyncStore] 负责，与手表的通信由 [WearClient] 负责，
 * 本管理器只对发送、接收的控制流程与日志负责
 */
class WatchSyncManager(
    private val checklists: SyncStore<Checklist>,
    private val notes: SyncStore<Note>,
    private val countdowns: SyncStore<Countdown>,
    private val wearConnection: WearClient
) {
    /**
     * Holds at most 200 timestamped entries; appendLog replaces the whole list so collectors see
     * each change.
     */
    private val logState = MutableStateFlow<List<String>>(emptyList())
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    /**
     * Publicly mutable so the connection callback and listeners can set it; connectionStateFlow
     * exposes the same value read-only.
     */
    val connectionState = MutableStateFlow(ConnectionState.CONNECTING)

    val connectionError = MutableStateFlow<String?>(null)

    val connectionStateFlow: StateFlow<ConnectionState> = connectionState.asStateFlow()

    val connectionErrorFlow: StateFlow<String?> = connectionError.asStateFlow()

    val logFlow: StateFlow<List<String>> = logState.asStateFlow()

    /**
     * Holds a deferred only while requestWatchSync is waiting, and is null at all other times;
     * completing it ends that wait early.
     */
    var syncWaiter: CompletableDeferred<Unit>? = null
    val logBuffer = mutableListOf<String>()
    var syncFlags = 0

    // 接收来自手表的数据。kind缺省时回退checklist
    fun receiveSyncData(payload: JSONObject) {
        // A missing or empty-default kind, and any unknown kind, is handled as a checklist by both
        // validate and the when below.
        val kind = payload.optString("kind", "checklist")
        val validation = validate(kind, payload)
        // A failed payload is only logged; the stores stay untouched and nothing is thrown.
        if (!validation.valid) {
            appendLog("接收数据校验失败：${validation.message}")
            return
        }
        when (kind) {
            "note" -> {
                val received = payload.getJSONArray("items").let { array ->
                    (List(array.length()) { array.getJSONObject(it) }).map {
                        // Only id is read strictly; if updatedAt is missing, the note is stamped
                        // with the time it was received.
                        Note(
                            it.getString("id"),
                            it.optString("title", ""),
                            it.optString("content", ""),
                            it.optLong("updatedAt", System.currentTimeMillis())
                        )
                    }
                }
                // 按 id 合并：本地在前，手表数据覆盖同 id 的本地项
                val merged = LinkedHashMap<String, Note>()
                // LinkedHashMap keeps first-insertion order, so with local [a, b] and received
                // [b', c] the result is [a, b', c]: b' replaces b in place and c is appended.
                for (note in notes.mutableItems.value) merged[note.id] = note
                for (note in received) merged[note.id] = note
                // The new list is assigned before persist, so observers see the merged data even
                // if persisting fails afterwards.
                notes.mutableItems.value = merged.values.toList()
                notes.persist()
                appendLog("接收笔记完成，共 ${received.size} 条")
            }
            "countdown" -> {
                val received = payload.getJSONArray("items").let { array ->
                    (List(array.length()) { array.getJSONObject(it) }).map {
                        Countdown(
                            it.getString("id"),
                            it.optString("name", ""),
                            it.optString("date", "")
                        )
                    }
                }
                // Uses the same id merge as notes, where the watch's version wins for a shared id.
                val merged = LinkedHashMap<String, Countdown>()
                for (countdown in countdowns.mutableItems.value) merged[countdown.id] = countdown
                for (countdown in received) merged[countdown.id] = countdown
                countdowns.mutableItems.value = merged.values.toList()
                countdowns.persist()
                appendLog("接收倒数日完成，共 ${received.size} 个")
            }
            else -> {
                // Checklist.fromJson does the parsing here, while notes and countdowns are built
                // field by field above.
                val received = payload.getJSONArray("items").let { array ->
                    (List(array.length()) { array.getJSONObject(it) }).map { Checklist.fromJson(it) }
                }
                val merged = LinkedHashMap<String, Checklist>()
                for (checklist in checklists.mutableItems.value) merged[checklist.id] = checklist
                for (checklist in received) merged[checklist.id] = checklist
                checklists.mutableItems.value = merged.values.toList()
                checklists.persist()
                appendLog("接收清单完成，共 ${received.size} 项")
            }
        }
    }

    fun appendLog(message: String) {
        val list = logState.value.toMutableList()
        val time = timeFormat.format(Date())
        list.add("[$time] $message")
        // takeLast(200) drops the oldest entries, so the 201st message pushes out the first.
        logState.value = list.takeLast(200)
    }

    private fun validate(kind: String, payload: JSONObject): ValidationResult {
        // Any JSON error, such as a missing items array, a non-object item or a missing or
        // non-integer checksum, is caught and returned as a parse failure instead of being thrown.
        return try {
            val requiredFields = when (kind) {
                "note" -> SyncSpec.noteFields
                "countdown" -> SyncSpec.countdownFields
                else -> SyncSpec.checklistFields
            }
            val kindLabel = when (kind) {
                "note" -> "笔记"
                "countdown" -> "倒数日"
                else -> "清单"
            }
            val items = payload.getJSONArray("items")
            // An empty array is rejected, so a sync can never clear or no-op a store through this
            // path.
            if (items.length() == 0) return ValidationResult(false, "${kindLabel}为空")

            for (index in 0 until items.length()) {
                val item = items.getJSONObject(index)
                for (field in requiredFields) {
                    if (!item.has(field) || item.isNull(field)) {
                        // The reported position is 1-based, so a failure at index 0 is shown as
                        // item 1.
                        return ValidationResult(false, "第${index + 1}项缺字段: $field")
                    }
                }
            }

            val checksum = payload.getInt("checksum")
            var sum = 0
            // The checksum is the sum of all character codes of the re-serialized items array,
            // kept in 0..255; for example "[]" gives 91 + 93 = 184. It is taken over this array's
            // toString(), so it matches only if the sender serialized the items the same way.
            for (ch in items.toString()) sum = (sum + ch.code) and 0xff
            if (checksum != sum) {
                return ValidationResult(false, "checksum不匹配(期望$checksum,实际$sum)")
            }
            ValidationResult(true, "")
        } catch (e: Exception) {
            ValidationResult(false, "JSON解析失败: ${e.message}")
        }
    }

    // 只发起连接，结果由回调更新连接状态
    suspend fun connect() {
        appendLog("正在连接设备…")
        connectionState.value = ConnectionState.CONNECTING
        // Clears the previous error so a new attempt does not show a stale message.
        connectionError.value = null
        val connectCallback = ConnectCallback(this)
        // The catch only covers exceptions thrown while the request is being set up; asynchronous
        // success and failure reach ConnectFailureListener and NodesListener.
        try {
            wearConnection.callback = connectCallback
            wearConnection.client.connectedNodes
                .addOnSuccessListener(NodesListener(connectCallback, wearConnection))
                .addOnFailureListener(ConnectFailureListener(connectCallback))
        } catch (e: Exception) {
            connectionState.value = ConnectionState.FAILED
            val message = e.message ?: "连接失败"
            connectionError.value = message
            appendLog("连接失败：${e.message}")
        }
    }

    suspend fun launchWatchPageAndWait() {
        appendLog("正在唤起手表同步页…")
        val node = wearConnection.node
        if (node == null) {
            // With no node, the error goes to the registered callback; if none is set, the safe
            // call skips it and the method still waits below.
            wearConnection.callback?.onError("NOT_CONNECTED", "设备未连接")
        } else {
            wearConnection.client.launchWearApp(node.id, "/pages/transfer")
                .addOnSuccessListener(LaunchSuccessListener())
                .addOnFailureListener(LaunchFailureListener(wearConnection))
        }
        // A fixed one-second wait gives the watch page time to open, whether the launch succeeded,
        // failed or was skipped.
        delay(1000)
    }

    suspend fun requestWatchSync(onProgress: (Float) -> Unit) {
        launchWatchPageAndWait()
        appendLog("已向手表发送接收请求，等待手表数据…")
        onProgress(0f)
        val waiter = CompletableDeferred<Unit>()
        // The waiter is published before the request is sent, so a reply that arrives immediately
        // can still complete it.
        syncWaiter = waiter
        try {
            wearConnection.sendBytes("{\"action\":\"sync_request\"}".toByteArray())
            // Suspends for up to 12000 ms until syncWaiter is completed.
            withTimeout(12000) { waiter.await() }
            appendLog("接收完成，手表数据已合并到本地")
        } catch (e: TimeoutCancellationException) {
            appendLog("接收超时：12 秒内未收到手表数据")
        } finally {
            // Runs on success, timeout or any other exception, so the waiter is always cleared and
            // progress always ends at 1. Exceptions other than a timeout still propagate.
            syncWaiter = null
            onProgress(1f)
        }
    }

    suspend fun pushLocalData(label: String, doneMessage: String, onProgress: (Float) -> Unit) {
        launchWatchPageAndWait()
        // The three lists are read once, so later changes to the stores do not affect this push.
        val list = checklists.items.value
        val noteItems = notes.items.value
        val countdownItems = countdowns.items.value
        appendLog("$label：清单 ${list.size} 项，笔记 ${noteItems.size} 条，倒数日 ${countdownItems.size} 个")
        // Up to three payloads are built, one per non-empty kind, in the order checklist, note,
        // countdown.
        val payloads = buildList {
            if (list.isNotEmpty()) add(SyncSpec.payload("checklist", JSONArray().apply { list.forEach { put(it.toJson()) } }))
            if (noteItems.isNotEmpty()) add(SyncSpec.payload("note", JSONArray().apply { noteItems.forEach { put(it.toJson()) } }))
            if (countdownItems.isNotEmpty()) add(SyncSpec.payload("countdown", JSONArray().apply {
                countdownItems.forEach { put(JSONObject().put("id", it.id).put("name", it.name).put("date", it.date)) }
            }))
        }
        if (payloads.isEmpty()) {
            appendLog("本地没有可同步的数据")
            return
        }
        payloads.forEachIndexed { index, payload ->
            val report: (Float) -> Unit = { fraction -> onProgress((index + fraction) / payloads.size) }
            val text = payload.toString()
            report(0f)
            // 不超过 4096 字符时单包直发，否则按 4096 字符分块并附带 items 的校验和
            if (text.length <= 4096) {
                val envelope = JSONObject().put("action", "sync_list").put("payload", payload)
                wearConnection.sendBytes(envelope.toString().toByteArray())
                report(1f)
            } else {
                val items = payload.getJSONArray("items")
                // The same masked character sum that validate checks, computed over the items
                // array only, even though the chunks carry the full payload text.
                val checksum = items.toString().fold(0) { acc, ch -> (acc + ch.code) and 0xff }
                // For example, a 10000-character payload gives ceil(10000 / 4096) = 3 chunks: [0,
                // 4096), [4096, 8192) and [8192, 10000).
                val total = kotlin.math.ceil(text.length / 4096.0).toInt()
                repeat(total) { seq ->
                    val start = seq * 4096
                    val end = minOf(start + 4096, text.length)
                    val chunk = JSONObject().put("action", "sync_chunk")
                        .put("payload", JSONObject().put("index", seq).put("total", total).put("data", text.substring(start, end)).put("checksum", checksum))
                    wearConnection.sendBytes(chunk.toString().toByteArray())
                    report((seq + 1f) / total)
                }
            }
        }
        // Logged only after every payload has been sent; the return above skips it when there was
        // nothing to send.
        appendLog(doneMessage)
    }
}
