/*
 * Data binding adapters that turn layout attributes into view calls: visibility, Glide image loads
 * with cross-fade, HTML text, and grid focus or selection listeners. Each is JvmStatic so
 * generated binding code can call it statically. The set of attributes on a view picks the
 * overload: imageUrl alone, or with scaleFactor, circleCrop or cornerRadius, each reaches a
 * different method.
 */
package com.cylatra.tv.ui.utils

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.cylatra.tv.ui.views.CustomHorizontalGridView
import kotlin.jvm.JvmStatic

object BindingAdapters {

    /**
     * A null or false value hides the view with GONE, so it gives up its layout space. Only true
     * shows it.
     */
    @BindingAdapter("visible")
    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /**
     * Unlike visible, hiding uses INVISIBLE, so the view keeps its space in the layout.
     */
    @BindingAdapter("invisible")
    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("src")
    @JvmStatic
    fun setImageViewResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    /**
     * Loads at the image's original size, then scales the decoded drawable before showing it. For
     * example, a 200 by 100 bitmap with factor 0.5 is shown at 100 by 50. A custom target is used
     * so the scale step can run between load and display.
     */
    @BindingAdapter("imageUrl", "scaleFactor")
    @JvmStatic
    fun setChannelLogo(imageView: ImageView, channelLogo: String?, scaleFactor: Float) {
        Glide.with(imageView.context)
            .load(channelLogo)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
            .into(object : CustomViewTarget<ImageView, Drawable>(imageView) {
                // No error drawable is set here, so the view keeps whatever it already showed.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // ignored
                }

                // Only BitmapDrawable results are resized; other drawables are shown at their
                // loaded size.
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val scaledResource = resource.scale(view.context, scaleFactor)
                    view.setImageDrawable(scaledResource)
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    // ignored
                }
            })
    }

    /**
     * Plain load sized by Glide to the ImageView. The circleCrop overload also falls back to this
     * one.
     */
    @BindingAdapter("imageUrl")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, imageUrl: String?) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    /**
     * When circleCrop is false this delegates to the plain imageUrl overload, so the two paths
     * differ only by the circular crop.
     */
    @BindingAdapter("imageUrl", "circleCrop")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, imageUrl: String?, circleCrop: Boolean) {
        if (!circleCrop) {
            setImageUrl(imageView, imageUrl)
        } else {
            Glide.with(imageView.context)
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions().circleCrop())
                .into(imageView)
        }
    }

    /**
     * Center-crops first and then rounds the corners of the cropped frame. The radius is truncated
     * to whole pixels, so 7.9 becomes 7.
     */
    @BindingAdapter("imageUrl", "cornerRadius")
    @JvmStatic
    fun setImageUrl(imageView: ImageView, imageUrl: String?, cornerRadius: Float) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius.toInt()))))
            .into(imageView)
    }

    /**
     * Uses the same crop-then-round chain as the cornerRadius URL overload, but on a drawable
     * already in hand.
     */
    @BindingAdapter("drawable", "cornerRadius")
    @JvmStatic
    fun setImageResource(imageView: ImageView, drawable: Drawable, cornerRadius: Float) {
        Glide.with(imageView.context)
            .load(drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius.toInt()))))
            .into(imageView)
    }

    /**
     * Empty text clears the view without parsing. Any other string is parsed as HTML with the
     * single-argument Html.fromHtml.
     */
    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(textView: TextView, html: String) {
        if (TextUtils.isEmpty(html)) {
            textView.text = ""
        } else {
            textView.text = Html.fromHtml(html)
        }
    }

    /**
     * Listeners are added, not set, so the grid keeps any earlier ones when this runs again.
     */
    @BindingAdapter("childViewHolderSelectedListener")
    @JvmStatic
    fun childViewHolderSelectedListener(view: BaseGridView, listener: OnChildViewHolderSelectedListener) {
        view.addOnChildViewHolderSelectedListener(listener)
    }

    @BindingAdapter("childFocusChangedListener")
    @JvmStatic
    fun childFocusChangedListener(view: CustomHorizontalGridView, listener: CustomHorizontalGridView.ChildFocusChangedListener) {
        view.setListener(listener)
    }

    /**
     * This sets a single listener, so a null value removes the current one.
     */
    @BindingAdapter("focusListener")
    @JvmStatic
    fun focusListener(view: View, listener: View.OnFocusChangeListener?) {
        view.setOnFocusChangeListener(listener)
    }

    /**
     * The view must sit in a LinearLayout, because its layout params are cast to
     * LinearLayout.LayoutParams. Assigning layoutParams back makes the parent lay out again with
     * the new weight.
     */
    @BindingAdapter("weight")
    @JvmStatic
    fun setWeight(view: View, weight: Float) {
        val params = view.layoutParams as LinearLayout.LayoutParams
        params.weight = weight
        view.layoutParams = params
    }

}
