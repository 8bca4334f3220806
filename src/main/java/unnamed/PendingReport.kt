/*
 * A queued report due for delivery: its event JSON from pending.json and the count of older
 * dropped events, sent as the plain-text report PendingEventReport renders.
 */
package unnamed

import org.json.JSONObject

class PendingReport(val json: JSONObject, private val dropped: Long) {
    fun serialize(): String = PendingEventReport(json, dropped).toReport()
}
