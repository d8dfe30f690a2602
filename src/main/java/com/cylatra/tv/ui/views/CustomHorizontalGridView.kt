/*
 * Extends leanback's HorizontalGridView so that, after normal focus handling, an optional listener
 * gets itself and the adapter position of each child that takes focus.
 */
package com.cylatra.tv.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView

/**
 * A HorizontalGridView that reports the adapter position of the child receiving focus.
 */
class CustomHorizontalGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HorizontalGridView(context, attrs, defStyle) {

    private var listener: ChildFocusChangedListener? = null

    /**
     * Passing null stops the reports.
     */
    fun setListener(listener: ChildFocusChangedListener?) {
        this.listener = listener
    }

    override fun requestChildFocus(child: View, focused: View?) {
        super.requestChildFocus(child, focused)
        // Called after super, so focus has already moved; the position is NO_POSITION (-1) when
        // the child has none.
        listener?.onChildFocusChanged(this, getChildAdapterPosition(child))
    }

    interface ChildFocusChangedListener {
        fun onChildFocusChanged(parent: RecyclerView, childIndex: Int)
    }
}
