/*
 * Holds one kind's list as a state flow, loaded once from preferences; writers change mutableItems
 * and then call persist, and readers watch items.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

/** One kind's list, kept in the app's own preferences under [key]. */
class SyncStore<T>(
    private val prefs: SharedPreferences,
    private val key: String,
    private val toJson: (T) -> JSONObject,
    fromJson: (JSONObject) -> T
) {
    /**
     * A missing key reads as "[]", so the list starts empty.
     */
    val mutableItems: MutableStateFlow<List<T>> = MutableStateFlow(
        JSONArray(prefs.getString(key, "[]")).let { array -> List(array.length()) { fromJson(array.getJSONObject(it)) } }
    )
    val items: StateFlow<List<T>> = mutableItems.asStateFlow()

    fun persist() {
        // Rewrites the whole list; apply updates the preferences in memory at once and writes them
        // to disk later.
        prefs.edit().putString(key, JSONArray().apply { mutableItems.value.forEach { put(toJson(it)) } }.toString()).apply()
    }
}
