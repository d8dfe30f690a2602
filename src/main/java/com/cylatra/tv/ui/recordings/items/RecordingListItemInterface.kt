/*
 * Gives group and single recording entries a shared creation date.
 */
package com.cylatra.tv.ui.recordings.items

import java.util.Date

interface RecordingListItemInterface {
    val creationDate: Date
}
