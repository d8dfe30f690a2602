/*
 * Turns one feed row JSON object into FeedRowData and chooses the element type of its list from
 * the row's kind field. Kind and title are read first and default to empty strings when missing.
 * The matching array is then decoded through Gson's context. Any decoding error is logged and
 * replaced by an empty list, so one malformed row does not fail the whole feed.
 */
package com.cylatra.tv.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.cylatra.tv.models.FeedGenreRowEntry
import com.cylatra.tv.models.FeedRowData
import com.cylatra.tv.models.FeedShow
import com.cylatra.tv.models.FeedSpecialChannelRowEntry
import java.lang.reflect.Type
import net.zenvevik.core.util.Logger

class FeedRowDataDeserializer : JsonDeserializer<FeedRowData> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FeedRowData {
        val root = json?.asJsonObject
        val kind = root?.get("kind")?.asString.orEmpty()
        val title = root?.get("title")?.asString.orEmpty()
        // Genres rows and normal or large rows read "list", and both channel kinds read
        // "channelIds". Any other kind, including an empty one, gives a null list.
        val list = when (kind) {
            "genres" -> {
                // The anonymous TypeToken keeps the generic element type at runtime. With a plain
                // List class, Gson would build maps instead of entries.
                try {
                    context?.deserialize<List<FeedGenreRowEntry>>(
                        root?.getAsJsonArray("list"),
                        object : TypeToken<List<FeedGenreRowEntry>>() {}.type
                    )
                } catch (ex: Exception) {
                    Logger.e(ex)
                    emptyList<FeedGenreRowEntry>()
                }
            }
            "specialChannels" -> {
                try {
                    context?.deserialize<List<FeedSpecialChannelRowEntry>>(
                        root?.getAsJsonArray("channelIds"),
                        object : TypeToken<List<FeedSpecialChannelRowEntry>>() {}.type
                    )
                } catch (ex: Exception) {
                    Logger.e(ex)
                    emptyList<FeedGenreRowEntry>()
                }
            }
            "channels" -> {
                try {
                    context?.deserialize<List<String>>(
                        root?.getAsJsonArray("channelIds"),
                        object : TypeToken<List<String>>() {}.type
                    )
                } catch (ex: Exception) {
                    Logger.e(ex)
                    emptyList<FeedGenreRowEntry>()
                }
            }
            "normal", "large" -> {
                try {
                    // Each element goes through FeedShowDeserializer, so a single show of an
                    // unsupported kind throws and empties this whole row.
                    context?.deserialize<List<FeedShow>>(
                        root?.getAsJsonArray("list"),
                        object : TypeToken<List<FeedShow>>() {}.type
                    )
                } catch (ex: Exception) {
                    Logger.e(ex)
                    emptyList<FeedGenreRowEntry>()
                }
            }
            else -> null
        }

        return FeedRowData(kind, title, list)
    }
}
