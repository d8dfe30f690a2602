/*
 * Pairs a VodChannel video with its channel; as a plain class, it compares by reference.
 */
package com.cylatra.tv.models

class VodVideoWithChannel(val channel: VodChannel, val video: VodChannel.Video)
