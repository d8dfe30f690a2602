/*
 * Parcelable marker shared by genre, channel and show row entries.
 */
package com.cylatra.tv.models

import android.os.Parcelable

interface FeedRowEntry : Parcelable
