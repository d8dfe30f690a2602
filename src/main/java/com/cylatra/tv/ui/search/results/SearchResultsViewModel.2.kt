package com.cylatra.tv.ui.search.results

/**
 * Number of items in one page of search results.
 */
private const val ITEMS_PER_PAGE = 10
