/*
 * Builds each event as a fresh JSON object: a copy of the stored super properties with the event's
 * own properties laid over it. An event key therefore replaces a super property of the same name.
 * All three event overloads funnel into track. Malformed JSON is logged as a warning and treated
 * as an empty object instead of failing the call.
 */
package com.evlario.comm.track

import android.app.Application
import com.meldelin.android.foundation.log.VLog
import org.json.JSONException
import org.json.JSONObject

/**
 * Event tracking of the app. Each event carries the super properties given to init, then its own
 * JSON properties, then the extra values; the event is written to the log under "TrackUtil".
 * No event is sent to the report url given to init.
 */
class TrackUtil {
    companion object {
        private const val TAG = "TrackUtil"
        /**
         * Empty until init runs, so an event tracked before init carries only its own properties.
         */
        private var superProperties = JSONObject()

        fun init(application: Application, debug: Boolean, url: String, superPropertiesJson: String) {
            // A later init replaces the whole set rather than merging into it.
            superProperties = parse(superPropertiesJson)
            VLog.iTag(TAG, "init, debug: $debug, url: $url, superProperties: $superProperties")
        }

        fun event(name: String, properties: Map<String, String>) {
            // The map's string values become JSON string properties.
            track(name, JSONObject(properties))
        }

        fun event(name: String, jsonProperties: String) {
            track(name, parse(jsonProperties))
        }

        fun event(name: String, jsonProperties: String, extra: Map<String, Any?>?) {
            val properties = parse(jsonProperties)
            // Extras are put after parsing, so an extra key overrides the same key from
            // jsonProperties. For example, JSON {"a":1} with extra a=2 is logged with a set to 2.
            extra?.forEach { (key, value) -> properties.put(key, value) }
            track(name, properties)
        }

        /**
         * Input that is not a JSON object, such as an array or plain text, is logged and replaced
         * by an empty object.
         */
        private fun parse(json: String): JSONObject = try {
            JSONObject(json)
        } catch (e: JSONException) {
            VLog.wTag(TAG, "not a JSON object: $json")
            JSONObject()
        }

        private fun track(name: String, properties: JSONObject) {
            // Copying through toString means the puts that follow never change superProperties.
            val event = JSONObject(superProperties.toString())
            properties.keys().forEach { event.put(it, properties.get(it)) }
            VLog.iTag(TAG, "event: $name, properties: $event")
        }
    }
}
