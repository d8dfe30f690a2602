/*
 * Pairs a dialog button with the click listener that runs when it is pressed.
 */
package com.cylatra.tv.ui

import android.view.View

class DialogAction(val dialogButton: DialogButton, val onClickListener: View.OnClickListener)
