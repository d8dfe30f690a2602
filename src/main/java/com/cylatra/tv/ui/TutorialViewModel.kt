/*
 * Steps through eight tutorial images, exposing the current drawable and whether it is the last
 * one.
 */
package com.cylatra.tv.ui

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.Bindable

import com.cylatra.tv.R
import com.cylatra.tv.ui.base.BaseViewModel
import com.cylatra.tv.ui.base.binding.notifyChange
import net.zenvevik.autobind.adapters.BR

class TutorialViewModel(private val context: Context): BaseViewModel() {

    @get:Bindable
    var image: Drawable? by notifyChange(null, BR.image)

    @get:Bindable
    var isLastImage: Boolean by notifyChange(false, BR.lastImage)

    private val images = listOf(R.drawable.tutorial_1, R.drawable.tutorial_2, R.drawable.tutorial_3, R.drawable.tutorial_4, R.drawable.tutorial_5, R.drawable.tutorial_6, R.drawable.tutorial_7, R.drawable.tutorial_8)
    /**
     * Starting at -1 lets the loadNext call in init land on index 0.
     */
    private var imageIndex = -1

    init {
        loadNext()
    }

    fun loadNext() {
        imageIndex++

        images.getOrNull(imageIndex)?.let {
            // Past the end, getOrNull gives null, so the last image stays while imageIndex keeps
            // growing.
            image = context.getDrawable(it)
        }

        // True only at index 7; any further call makes it false.
        isLastImage = (imageIndex == images.size - 1)
    }
}
