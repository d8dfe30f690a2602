/*
 * Picks the concrete show class from the JSON kind field. "normal" maps to a regular entry and
 * "special" maps to a special entry. Anything else, including a missing kind, throws.
 */
package com.cylatra.tv.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.cylatra.tv.models.FeedRegularShowRowEntry
import com.cylatra.tv.models.FeedShow
import com.cylatra.tv.models.FeedSpecialShowRowEntry
import java.lang.reflect.Type

class FeedShowDeserializer : JsonDeserializer<FeedShow> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FeedShow? {
        val root = json?.asJsonObject
        val kind = root?.get("kind")?.asString

        // The adapter is registered for the FeedShow type only, so deserializing the subclasses
        // uses Gson's default handling instead of recursing back into this method.
        return when(kind) {
            "normal" -> context?.deserialize<FeedRegularShowRowEntry>(root, FeedRegularShowRowEntry::class.java)
            "special" -> context?.deserialize<FeedSpecialShowRowEntry>(root, FeedSpecialShowRowEntry::class.java)
            else -> throw IllegalArgumentException("Unsupported type of show")
        }
    }

}
