/*
 * Drives the search results screen: a fixed row of top-level sections with result counts, and a
 * list of child sections of shows for whichever top-level section is active. A caller picks a
 * section with setActiveSection, then calls search. search cancels the previous search's requests,
 * starts the count requests and the child-section loads, and fills childSections as the loads
 * succeed. Each top-level section has its own source: program search with a time period and
 * date-range filter, the recordings list matched by title, or VOD channel videos matched by title.
 * loadNextPage later appends further pages to a search-backed child section, and after each load
 * every shown item is passed to the inherited loaders.
 */
package com.cylatra.tv.ui.search.results

import android.content.Context
import androidx.databinding.Bindable
import com.cylatra.tv.R
import com.cylatra.tv.services.ChannelsService
import com.cylatra.tv.services.GenresService
import com.cylatra.tv.services.ImagesService
import com.cylatra.tv.services.RecordingsService
import com.cylatra.tv.services.ResumePlaybackService
import com.cylatra.tv.services.SearchService
import com.cylatra.tv.services.UserAccessService
import com.cylatra.tv.ui.base.binding.notifyChange
import com.cylatra.tv.ui.common.BaseShowDetailsViewModel
import com.cylatra.tv.ui.common.BaseShowViewModel
import com.cylatra.tv.ui.search.results.items.SearchResultsChildSectionViewModel
import com.cylatra.tv.ui.search.results.items.SearchResultsSectionViewModel
import com.cylatra.tv.util.observeOnMainThread
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import net.zenvevik.core.util.Logger
import net.zenvevik.autobind.adapters.BR

/**
 * Page size for program searches: the first page of a child section and every later page each
 * request at most this many items.
 */
private const val ITEMS_PER_PAGE = 10

class SearchResultsViewModel(
    private val context: Context,
    private val searchService: SearchService,
    private val channelsService: ChannelsService,
    private val imagesService: ImagesService,
    private val genresService: GenresService,
    private val recordingsService: RecordingsService,
    private val userAccessService: UserAccessService,
    private val resumePlaybackService: ResumePlaybackService
) : BaseShowDetailsViewModel(context, channelsService, imagesService, genresService, recordingsService, userAccessService, resumePlaybackService) {

    /**
     * Both lists are mutated in place rather than reassigned, so the setter-based change
     * notification does not fire for those edits; each change is followed by an explicit
     * notifyPropertyChanged.
     */
    @get:Bindable
    var sections by notifyChange(mutableListOf<SearchResultsSectionViewModel>(), BR.sections)
        private set

    /**
     * Holds the child sections of the current search in the order their loads were listed in
     * search, and is cleared at the start of each search.
     */
    @get:Bindable
    var childSections by notifyChange(mutableListOf<SearchResultsChildSectionViewModel>(), BR.childSections)
        private set

    /**
     * Stays -1 until setActiveSection gets a valid index. While it is -1, search matches no
     * branch, starts no loads and completes at once with an empty childSections.
     */
    private var activeSectionId = -1

    /**
     * The subscriptions of the current search (results, counts, pages), cleared on each search.
     */
    private val searchDisposables = CompositeDisposable().also { disposables += it }

    init {
        // The sections exist from construction, so setActiveSection can be called before any
        // search.
        loadSections()
    }

    // Section ids: 0 all, 1 past, 2 now, 3 today, 4 future, 5 recordings, 6 specials
    private fun loadSections() {
        // The order of these adds is the index order that setActiveSection receives, so index 0 is
        // the all section and index 6 the specials section.
        sections.add(SearchResultsSectionViewModel(context, SearchResultsSectionViewModel.ID_ALL))
        sections.add(SearchResultsSectionViewModel(context, SearchResultsSectionViewModel.ID_PAST))
        sections.add(SearchResultsSectionViewModel(context, SearchResultsSectionViewModel.ID_NOW))
        sections.add(SearchResultsSectionViewModel(context, SearchResultsSectionViewModel.ID_TODAY))
        sections.add(SearchResultsSectionViewModel(context, SearchResultsSectionViewModel.ID_FUTURE))
        sections.add(SearchResultsSectionViewModel(context, SearchResultsSectionViewModel.ID_RECORDINGS))
        sections.add(SearchResultsSectionViewModel(context, SearchResultsSectionViewModel.ID_VOD))
        notifyPropertyChanged(BR.sections)
    }

    /**
     * Takes a list position, not a section id; an out-of-range index is ignored and leaves the
     * active section and the flags unchanged.
     */
    fun setActiveSection(sectionIndex: Int) {
        sections.getOrNull(sectionIndex)?.let { section ->
            activeSectionId = section.id
            // Every section's flag is rewritten on each call, so the previous active flag is
            // cleared and only the section with the matching id is active.
            sections.forEach { s -> s.active = s.id == activeSectionId }
            notifyPropertyChanged(BR.sections)
        }
    }

    /**
     * The child sections built here depend on activeSectionId at call time, while countResults
     * counts every section regardless of which one is active.
     */
    fun search(query: String) {
        // Paired with doneLoading in the doFinally below; countResults makes its own
        // startLoading/doneLoading pair, so the loading state spans both request chains.
        state.startLoading()
        // Clearing disposes the previous search's count, load and page subscriptions, so results
        // of those requests that arrive later are not applied to this search.
        searchDisposables.clear()

        countResults(query)

        // Cleared before the new loads are built, so the notification shows an empty list while
        // the new results load.
        childSections.clear()
        notifyPropertyChanged(BR.childSections)

        val loads = mutableListOf<Completable>()
        when(activeSectionId) {
            // The all view gets one child section per other top-level section, using the same date
            // ranges as countResults.
            SearchResultsSectionViewModel.ID_ALL -> {
                // In this date-math syntax NOW/DAY is the start of the current day, so this range
                // runs from the start of the day seven days ago up to the start of today.
                loads.add(createCompletable(SearchResultsSectionViewModel.ID_PAST, query, filterQuery = "starttime:[NOW-7DAY/DAY+0HOUR TO NOW/DAY+0HOUR]", section = context.getString(R.string.search_section_past)))
                loads.add(createCompletable(SearchResultsSectionViewModel.ID_NOW, query, null, section = context.getString(R.string.search_section_now)))
                loads.add(createCompletable(SearchResultsSectionViewModel.ID_TODAY, query, filterQuery = "starttime:[NOW/DAY+0HOUR TO NOW/DAY+24HOUR]", section = context.getString(R.string.search_section_today)))
                loads.add(createCompletable(SearchResultsSectionViewModel.ID_FUTURE, query, filterQuery = "starttime:[NOW+1DAY/DAY+0HOUR TO NOW+8DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_future)))
                loads.add(createCompletable(SearchResultsSectionViewModel.ID_RECORDINGS, query, null, section = context.getString(R.string.search_section_recordings)))
                loads.add(createCompletable(SearchResultsSectionViewModel.ID_VOD, query, null, section = context.getString(R.string.search_section_specials)))
            }
            // The past view splits the week into one child section per day. For example, the
            // second entry covers the start of two days ago up to the start of yesterday and is
            // labelled with 2.
            SearchResultsSectionViewModel.ID_PAST -> {
                // Every entry here is built with activeSectionId, so all of them search with the
                // archive time period and only the filter differs.
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW-1DAY/DAY+0HOUR TO NOW/DAY+0HOUR]", section = context.getString(R.string.yesterday)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW-2DAY/DAY+0HOUR TO NOW-1DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_days_ago, 2)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW-3DAY/DAY+0HOUR TO NOW-2DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_days_ago, 3)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW-4DAY/DAY+0HOUR TO NOW-3DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_days_ago, 4)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW-5DAY/DAY+0HOUR TO NOW-4DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_days_ago, 5)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW-6DAY/DAY+0HOUR TO NOW-5DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_days_ago, 6)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW-7DAY/DAY+0HOUR TO NOW-6DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_days_ago, 7)))
            }
            // Sections without a filter (now, recordings, specials) get a single child section.
            SearchResultsSectionViewModel.ID_NOW -> {
                loads.add(createCompletable(activeSectionId, query, null, section = context.getString(R.string.search_section_now)))
            }
            // Today is split at hours 12 and 18 after the start of the current day, giving morning
            // 0–12, afternoon 12–18 and evening 18–24.
            SearchResultsSectionViewModel.ID_TODAY -> {
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW/DAY+0HOUR TO NOW/DAY+12HOUR]", section = context.getString(R.string.search_section_morning)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW/DAY+12HOUR TO NOW/DAY+18HOUR]", section = context.getString(R.string.search_section_afternoon)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW/DAY+18HOUR TO NOW/DAY+24HOUR]", section = context.getString(R.string.search_section_evening)))
            }
            // Mirrors the past case forward: entry n covers the start of the day n days ahead up
            // to the start of the following day, so tomorrow is NOW+1DAY to NOW+2DAY.
            SearchResultsSectionViewModel.ID_FUTURE -> {
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW+1DAY/DAY+0HOUR TO NOW+2DAY/DAY+0HOUR]", section = context.getString(R.string.tomorrow)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW+2DAY/DAY+0HOUR TO NOW+3DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_in_days, 2)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW+3DAY/DAY+0HOUR TO NOW+4DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_in_days, 3)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW+4DAY/DAY+0HOUR TO NOW+5DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_in_days, 4)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW+5DAY/DAY+0HOUR TO NOW+6DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_in_days, 5)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW+6DAY/DAY+0HOUR TO NOW+7DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_in_days, 6)))
                loads.add(createCompletable(activeSectionId, query, filterQuery = "starttime:[NOW+7DAY/DAY+0HOUR TO NOW+8DAY/DAY+0HOUR]", section = context.getString(R.string.search_section_in_days, 7)))
            }
            SearchResultsSectionViewModel.ID_RECORDINGS -> {
                loads.add(createCompletable(activeSectionId, query, null, section = context.getString(R.string.search_section_recordings)))
            }
            SearchResultsSectionViewModel.ID_VOD -> {
                loads.add(createCompletable(activeSectionId, query, null, section = context.getString(R.string.search_section_specials)))
            }
        }

        // concatArray runs the loads one after another, so child sections are appended in the
        // order listed above. A failed load is only logged and skipped, so the rest still run.
        searchDisposables.add(Completable
            .concatArray(*loads.map { load -> load.doOnError { Logger.e(it) }.onErrorComplete() }.toTypedArray())
            .doFinally { state.doneLoading() }
            .subscribe({
                // Runs once, after every load has completed or been skipped, so childSections is
                // notified a single time with all its sections present.
                notifyPropertyChanged(BR.childSections)
                // The inherited loaders receive the shows of all child sections as one list.
                val shows = mutableListOf<BaseShowViewModel>()
                childSections.forEach { section -> shows.addAll(section.shows) }
                loadChannelInformation(shows)
                loadChannelLogos(shows)
                loadGenres(shows)
                loadThumbnails(shows)
                loadReplayInformation(shows)
                loadRecordings(shows)
            }, { Logger.e(it) })
        )
    }

    /**
     * Fills resultCount on every top-level section for the query, whichever section is active, and
     * then sets the all section to their sum.
     */
    private fun countResults(query: String) {
        val requests = mutableListOf<Completable>()
        requests.add(createCountCompletable(SearchResultsSectionViewModel.ID_PAST, query, filterQuery = "starttime:[NOW-7DAY/DAY+0HOUR TO NOW/DAY+0HOUR]"))
        requests.add(createCountCompletable(SearchResultsSectionViewModel.ID_NOW, query, null))
        requests.add(createCountCompletable(SearchResultsSectionViewModel.ID_TODAY, query, filterQuery = "starttime:[NOW/DAY+0HOUR TO NOW/DAY+24HOUR]"))
        requests.add(createCountCompletable(SearchResultsSectionViewModel.ID_FUTURE, query, filterQuery = "starttime:[NOW+1DAY/DAY+0HOUR TO NOW+8DAY/DAY+0HOUR]"))
        requests.add(createCountCompletable(SearchResultsSectionViewModel.ID_RECORDINGS, query, null))
        requests.add(createCountCompletable(SearchResultsSectionViewModel.ID_VOD, query, null))

        state.startLoading()
        // Unlike the loads in search, these requests have no onErrorComplete. The first failing
        // request ends the chain, so later counts are not requested, the all total is not updated,
        // and the error is only logged.
        searchDisposables.add(Completable
            .concatArray(*requests.toTypedArray())
            .doFinally { state.doneLoading() }
            .subscribe({
                // Example: counts of 4, 1, 3, 0, 2 and 0 for past, now, today, future, recordings
                // and specials give the all section 10.
                val subSections = sections.filter { it.id != SearchResultsSectionViewModel.ID_ALL }
                val totalCount = subSections.map { it.resultCount }.sum()
                val allSection = sections.firstOrNull { it.id == SearchResultsSectionViewModel.ID_ALL }
                allSection?.resultCount = totalCount
            }, { Logger.e(it) })
        )
    }

    /**
     * Delegates straight to SearchService; search does not call it, so the caller decides when a
     * query is kept.
     */
    fun saveToHistory(query: String) {
        searchService.saveToHistory(query)
    }

    /**
     * childSectionIndex must be a valid index into childSections, or the lookup throws.
     */
    fun loadNextPage(childSectionIndex: Int) {
        val childSection = childSections[childSectionIndex]

        // Stops once every reported result is shown. Example: with totalItems 23, the first page
        // comes from the initial load, calls then request offsets 10 and 20, and the last returns
        // 3; at 23 shown items this returns.
        if (childSection.shows.size == childSection.totalItems) return

        // Uses the working state rather than the loading state, keeping page loads apart from the
        // loading indicator of a full search.
        state.startWorking()
        // Repeats the child section's own query, filter and time period, using the current show
        // count as the offset.
        searchDisposables.add(searchService
            .search(childSection.query, childSection.filterQuery, childSection.timePeriod, childSection.shows.size, ITEMS_PER_PAGE)
            .observeOnMainThread()
            .doFinally { state.doneWorking() }
            .subscribe({ response ->
                val list = mutableListOf<BaseShowViewModel>()
                response.data.forEach { raw ->
                    val vm = BaseShowViewModel(context).also {
                        it.id = raw.id
                        it.channelId = raw.channelId
                        it.title = raw.title
                        it.subtitle = raw.subtitle
                        it.isTeleRecommendation = raw.isTeleRecommendation
                        // Divides the timestamp's millisecond value by 1000, so start and end
                        // times are stored in seconds.
                        it.startTime = raw.startTime.time / 1000
                        it.endTime = raw.endTime.time / 1000
                        it.genreId = raw.genreId
                        it.parentGenreId = raw.parentGenreId
                        // season and episode stay null when the response has none.
                        it.season = raw.season?.toInt()
                        it.episode = raw.episode?.toInt()
                    }
                    list.add(vm)
                }
                // Appends the new items to the existing ones, which also grows the offset used by
                // the next call.
                childSection.addShows(list)

                // The loaders get the shows of all child sections again, not only the new page.
                val shows = mutableListOf<BaseShowViewModel>()
                childSections.forEach { section -> shows.addAll(section.shows) }
                loadChannelInformation(shows)
                loadChannelLogos(shows)
                loadGenres(shows)
                loadThumbnails(shows)
                loadReplayInformation(shows)
                loadRecordings(shows)
            }, { Logger.e(it) })
        )
    }

    /**
     * Builds the load for one child section. Each branch adds its section to childSections only
     * from doOnSuccess and completes without a value, so the concatArray in search sets the final
     * order. The section string becomes the child section's label.
     */
    private fun createCompletable(sectionId: Int, query: String, filterQuery: String?, section: String): Completable {
        when(sectionId) {
            // Recordings are matched locally: a recording is kept when its title contains the
            // query, compared case-sensitively, and a null title never matches.
            SearchResultsSectionViewModel.ID_RECORDINGS -> {
                return recordingsService.getRecordings()
                    .filter { it.title?.contains(query) ?: false }
                    .toList()
                    .doOnSuccess { recordings ->
                        val items = recordings
                            .map { recording ->
                                BaseShowViewModel(context).also {
                                    // teleId is stored as the show id in string form, the same
                                    // field that search results fill from their own id.
                                    it.id = recording.teleId.toString()
                                    it.channelId = recording.channelId
                                    it.title = recording.title
                                    it.subtitle = recording.subtitle
                                    it.startTime = recording.startTime
                                    it.endTime = recording.endTime
                                }
                            }
                            .toList()
                        val newList = ArrayList(items)
                        // With no matches no child section is added, so sections without results
                        // never appear in childSections.
                        if (newList.isNotEmpty()) {
                            // totalItems equals the number of items passed to addShows, so
                            // loadNextPage returns at once for this child section.
                            val viewModel = SearchResultsChildSectionViewModel(section, query, filterQuery, recordings.size)
                            viewModel.addShows(newList)
                            childSections.add(viewModel)
                        }
                    }
                    .ignoreElement()
            }

            // Scans every video of every VOD channel and keeps those whose info title contains the
            // query; a video without info or a title never matches.
            SearchResultsSectionViewModel.ID_VOD -> {
                return channelsService.vodChannels
                    .toList()
                    .doOnSuccess { channels ->
                        val items = channels
                            .flatMap { channel ->
                                channel.videos
                                    .filter { v -> v.info?.title?.contains(query) ?: false }
                                    .map { video ->
                                        BaseShowViewModel(context).also {
                                            it.id = video.id
                                            it.channelId = channel.id
                                            // Marks the item as video on demand and takes its
                                            // image URL straight from the video info.
                                            it.isVod = true
                                            it.title = video.info?.title
                                            it.imageUrl = video.info?.pictureUrl
                                        }
                                    }
                            }
                            .toList()
                        val newList = ArrayList(items)
                        if (newList.isNotEmpty()) {
                            val viewModel = SearchResultsChildSectionViewModel(section, query, filterQuery, items.size)
                            viewModel.addShows(newList)
                            childSections.add(viewModel)
                        }
                    }
                    .ignoreElement()
            }

            else -> {
                // All other ids go to the program search for the first page at offset 0; ID_NOW
                // passes a null filter and relies on its time period alone.
                return searchService
                    .search(query, filterQuery, sectionIdToTimePeriod(sectionId), 0, ITEMS_PER_PAGE)
                    .observeOnMainThread()
                    .doOnSuccess { response ->
                        val items = response.data
                            .map { raw ->
                                BaseShowViewModel(context).also {
                                    it.id = raw.id
                                    it.channelId = raw.channelId
                                    it.title = raw.title
                                    it.subtitle = raw.subtitle
                                    it.isTeleRecommendation = raw.isTeleRecommendation
                                    it.startTime = raw.startTime.time / 1000
                                    it.endTime = raw.endTime.time / 1000
                                    it.genreId = raw.genreId
                                    it.parentGenreId = raw.parentGenreId
                                    it.season = raw.season?.toInt()
                                    it.episode = raw.episode?.toInt()
                                }
                            }
                            .toList()
                        val newList = ArrayList(items)
                        if (newList.isNotEmpty()) {
                            // totalItems comes from the server's resultCount rather than the page
                            // size. The time period is stored so loadNextPage can repeat this
                            // search, and only this branch stores one.
                            val viewModel = SearchResultsChildSectionViewModel(section, query, filterQuery, response.resultCount, sectionIdToTimePeriod(sectionId))
                            viewModel.addShows(newList)
                            childSections.add(viewModel)
                        }
                    }
                    .ignoreElement()
            }
        }
    }

    /**
     * Uses the same sources and matching as createCompletable, but only writes the match count
     * into the top-level section with this id and builds no items.
     */
    private fun createCountCompletable(sectionId: Int, query: String, filterQuery: String?): Completable {
        when(sectionId) {
            SearchResultsSectionViewModel.ID_RECORDINGS -> {
                return recordingsService.getRecordings()
                    .filter { it.title?.contains(query) ?: false }
                    .toList()
                    .doOnSuccess { recordings ->
                        val section = sections.firstOrNull { it.id == sectionId }
                        section?.resultCount = recordings.size
                    }
                    .ignoreElement()
            }

            SearchResultsSectionViewModel.ID_VOD -> {
                return channelsService.vodChannels
                    .toList()
                    .doOnSuccess { channels ->
                        var size = 0
                        channels.forEach { channel ->
                            size += channel.videos.filter { v -> v.info?.title?.contains(query) ?: false }.size
                        }
                        val section = sections.firstOrNull { it.id == sectionId }
                        // Counts matches across all VOD channels, so a channel with no matching
                        // video adds 0.
                        section?.resultCount = size
                    }
                    .ignoreElement()
            }

            else -> {
                return searchService
                    .search(query, filterQuery, sectionIdToTimePeriod(sectionId), 0, ITEMS_PER_PAGE)
                    .observeOnMainThread()
                    .doOnSuccess { response ->
                        val section = sections.firstOrNull { it.id == sectionId }
                        // The count is the server's resultCount, read from a first-page request
                        // whose items are discarded.
                        section?.resultCount = response.resultCount
                    }
                    .ignoreElement()
            }
        }
    }

    /**
     * Maps section ids to the search time period; the all, recordings and specials ids give null,
     * and all the per-day past child sections share archive.
     */
    private fun sectionIdToTimePeriod(sectionId: Int): String? {
        return when(sectionId) {
            SearchResultsSectionViewModel.ID_PAST -> "archive"
            SearchResultsSectionViewModel.ID_NOW -> "now"
            SearchResultsSectionViewModel.ID_TODAY -> "today"
            SearchResultsSectionViewModel.ID_FUTURE -> "future"
            else -> null
        }
    }
}
