/*
 * Resizes bitmap drawables by a factor.
 */
package com.cylatra.tv.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

fun Drawable.scale(context: Context, scaleFactor: Float): Drawable {
    // Drawables of other kinds are returned unchanged.
    if (this !is BitmapDrawable) {
        return this
    }

    // Sizes round to the nearest pixel: 75 wide at factor 1.5 gives 113.
    val width = Math.round(intrinsicWidth * scaleFactor)
    val height = Math.round(intrinsicHeight * scaleFactor)
    val bitmap = Bitmap.createScaledBitmap(this.bitmap, width, height, true)

    return BitmapDrawable(context.resources, bitmap)
}
