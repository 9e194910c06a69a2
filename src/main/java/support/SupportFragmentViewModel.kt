/*
 * Backs the support screen. It starts loading topics into the database, then exposes the stored
 * support page, its topics and the search history as Room LiveData. Search and empty-state flags
 * are derived from these. The search text feeds filteredTopics, which feeds noSearchResults and
 * searchLoading, so each flag is recomputed when either the text or the stored topics change.
 * Topic loading and history edits run in viewModelScope, with the edits going through the
 * repository.
 */
package support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.Support
import com.dalridex.room.entities.SupportHistory
import com.dalridex.room.entities.SupportTopic
import kotlinx.coroutines.launch
import repository.SupportRepository
import repository.TopicLoader

class SupportViewModel(application: Application) : AndroidViewModel(application) {

    private val logTag = "WOW_${SupportViewModel::class.java.simpleName}"

    private val database by lazy {
        WOWDatabase.getInstance(application)
    }

    private val topicLoader by lazy {
        TopicLoader(database)
    }

    private val repository by lazy {
        SupportRepository(
            database
        )
    }

    /**
     * This runs from the constructor, so topics are loaded once per ViewModel instance. The lazy
     * topicLoader and database are first created here.
     */
    init {
        viewModelScope.launch {
            topicLoader.loadTopics()
        }
    }

    val support: LiveData<Support> = database.supportDao().getSupport()
    val supportHistory = database.supportHistoryDao().getHistory()

    // Search

    private val _searchText = MutableLiveData<String>()
    val searchText: LiveData<String>
        get() = _searchText

    fun setSearchText(value: String) {
        _searchText.value = value
    }

    fun clearSearch() {
        _searchText.value = ""
    }

    val hasSearchText: LiveData<Boolean> = _searchText.map { searchText ->
        searchText.trim().isNotEmpty()
    }

    /** The search screen's names: its history list, its empty state (no text typed yet) and its no-results state. */
    val history get() = supportHistory
    /**
     * Starts as true, then holds the negation of hasSearchText, so it stays true until non-blank
     * text is typed.
     */
    val searchEmpty: LiveData<Boolean> = MediatorLiveData(true).apply { addSource(hasSearchText) { value = !it } }
    /** While the support page is not stored yet. */
    val loading: LiveData<Boolean> = support.map { it == null }

    val historyEmpty: LiveData<Boolean> = supportHistory.map { supportHistory ->
        supportHistory.isEmpty()
    }

    /**
     * filteredTopics and topics are declared further down, but they are only read inside these
     * lambdas. The lambdas run once the result is observed, after construction has finished.
     */
    val noSearchResults: LiveData<Boolean> =
        hasSearchText.switchMap { searchTextHas ->
            filteredTopics.map { topicsSearched ->
                searchTextHas && topicsSearched.isEmpty()
            }
        }
    val searchLoading: LiveData<Boolean> = MediatorLiveData(true).apply { addSource(noSearchResults) { value = !it } }

    /**
     * Keeps each topic whose lowercased, trimmed question contains the lowercased, trimmed search
     * text, so "  Pay " matches "How to pay?". Blank text gives an empty list, not every topic.
     */
    val filteredTopics: LiveData<List<SupportTopic>> =
        _searchText.switchMap { searchText ->
            topics.map { support ->
                val filtered = mutableListOf<SupportTopic>()
                if (searchText.trim().isNotEmpty()) {
                    support.forEach {
                        if (it.question.lowercase().trim()
                                .contains(searchText.lowercase().trim())
                        ) {
                            filtered.add(it)
                        }
                    }
                }
                filtered
            }
        }

    /**
     * When no support row is stored, this gives an empty topic list instead of null.
     */
    val topics: LiveData<List<SupportTopic>> = support.map { support: Support? ->
        support?.topics ?: emptyList()
    }

    // Selected
    private val _selectedTopic = MutableLiveData<SupportTopic>()
    val selectedTopic: LiveData<SupportTopic>
        get() = _selectedTopic

    fun selectTopic(supportTopic: SupportTopic) {
        _selectedTopic.value = supportTopic
    }

    fun clearSelectedTopic() {
        _selectedTopic.value = null
    }

    fun addTitleToSupportHistory(title: String) {
        viewModelScope.launch {
            repository.addTitle(title)
        }
    }

    fun deleteTitleFromSupportHistory(supportHistory: SupportHistory) {
        viewModelScope.launch {
            repository.deleteTitle(supportHistory)
        }
    }
}
