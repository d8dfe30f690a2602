/*
 * Base class for the recordings screens. It owns a RowTitlePositionHelper, exposes that helper's
 * child-selection listener so a grid can register it, and stores every pressed key code in the
 * helper before normal key handling runs. Subclasses supply the item layout selector and the
 * reaction to a show being clicked.
 */
package com.cylatra.tv.ui.recordings

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import com.cylatra.tv.ui.RowTitlePositionHelper
import com.cylatra.tv.ui.base.BaseController
import com.cylatra.tv.ui.base.BaseViewModel
import net.zenvevik.autobind.adapters.ItemLayoutSelector

abstract class BaseRecordingsController<Binding : ViewDataBinding, VM : BaseViewModel> : BaseController<Binding, VM> {

    protected val rowTitlePositionHelper = RowTitlePositionHelper()

    val childViewHolderSelectedListener: OnChildViewHolderSelectedListener = rowTitlePositionHelper.childViewHolderSelectedListener

    constructor() : super()

    constructor(args: Bundle) : super(args)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key code is stored before delegating, so the helper already holds it while super's
        // handling and any selection change that follows are processed.
        rowTitlePositionHelper.lastKeyCode = keyCode
        return super.onKeyDown(keyCode, event)
    }

    abstract val itemLayoutSelector: ItemLayoutSelector

    abstract fun onShowClicked(view: View, item: Any?, position: Int)
}
