/*
 * Empty marker interface that lets rows of different kinds share one list type.
 */
package com.cylatra.tv.ui.player.feed.items

interface FeedRow
