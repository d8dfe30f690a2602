/*
 * Dialog button label made Parcelable so it can be written to a Parcel.
 */
package com.cylatra.tv.ui

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DialogButton(val name: String) : Parcelable
