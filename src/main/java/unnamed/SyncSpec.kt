/*
 * Names the required fields for each item kind and builds the sync payload from the kind, the
 * items, and a checksum of the items' JSON text.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** The fields each kind's items must carry, and the payload form that WatchSyncManager.validate checks. */
object SyncSpec {
    val checklistFields = listOf("id", "name")
    val noteFields = listOf("id", "title")
    val countdownFields = listOf("id", "name", "date")

    /**
     * Example: empty items give the text "[]", so the checksum is 91 + 93 = 184.
     */
    fun payload(kind: String, items: JSONArray): JSONObject =
        JSONObject().put("kind", kind).put("items", items).put("checksum", checksum(items))

    // The same fold as validate and the chunked send: character codes summed, kept to 0..255.
    fun checksum(items: JSONArray): Int = items.toString().fold(0) { acc, ch -> (acc + ch.code) and 0xff }
}
