/*
 * At subscription, fetches the JSON spec and then the sheet, blocking the subscribing thread. It
 * crops each spec rectangle into its own PNG file and emits that file's pair once the file is
 * written. Any exception thrown in the lambda, including an HTTP failure from fetch, ends the
 * Flowable with an error: pairs already emitted stay valid, but later logos are skipped. BUFFER
 * keeps every pair for a slow consumer.
 */
package com.cylatra.tv.api

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Pair
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.cylatra.tv.util.ApiException
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.io.FileOutputStream
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Channel logos come as one sprite sheet plus a spec of each channel's rectangle in it.
 */
class ImagesApi(private val client: OkHttpClient, private val gson: Gson, private val context: Context) : BaseApi() {

    /**
     * Cuts every logo out of the sheet into <cacheDir>/logos/<channel_id>.png and emits
     * (channel id, absolute path of that file).
     */
    fun getChannelLogos(specUrl: String, spriteSheetUrl: String): Flowable<Pair<String, String>> =
        Flowable.create({ emitter ->
            val spec = gson.fromJson(client.fetch(Request.Builder().get().url(specUrl).build()), LogoSpec::class.java)
            // Bypasses fetch because the body is decoded as a byte stream, not read as text.
            val sheet = client.newCall(Request.Builder().get().url(spriteSheetUrl).build()).execute().use {
                if (!it.isSuccessful) throw ApiException("Sprite sheet HTTP code ${it.code()}")
                // decodeStream answers null for data that is not an image, and the elvis below
                // turns that into an error.
                BitmapFactory.decodeStream(it.body()?.byteStream())
            } ?: throw ApiException("Sprite sheet cannot be decoded")
            val dir = File(context.cacheDir, "logos").apply { mkdirs() }
            // A spec without logos emits nothing and just completes.
            spec.logos.orEmpty().forEach { logo ->
                val file = File(dir, "${logo.channelId}.png")
                // A rectangle that reaches past the sheet makes createBitmap throw. For example, x
                // 90 plus width 20 on a 100-pixel-wide sheet.
                val bitmap = Bitmap.createBitmap(sheet, logo.x, logo.y, logo.width, logo.height)
                // An earlier file for the same channel id is overwritten, and PNG ignores the
                // quality value.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                emitter.onNext(Pair(logo.channelId, file.absolutePath))
            }
            emitter.onComplete()
        }, BackpressureStrategy.BUFFER)

    private class LogoSpec(@SerializedName("logos") val logos: List<Logo>?)

    private class Logo(
        @SerializedName("channel_id") val channelId: String,
        @SerializedName("x") val x: Int,
        @SerializedName("y") val y: Int,
        @SerializedName("width") val width: Int,
        @SerializedName("height") val height: Int
    )
}
