/*
 * Holds the news and story lists read from the Room database and tracks which story and news item
 * are selected. On creation it gets both lists as LiveData from the DAOs. It then starts a
 * coroutine that refreshes news and then stories through two repositories that share one lazily
 * obtained database instance. Selections live in MutableLiveData fields and are exposed read-only
 * through the getters.
 */
package app.news

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.News
import com.dalridex.room.entities.Story
import kotlinx.coroutines.launch
import repository.NewsRepository
import repository.StoriesRepository

class NewsFragmentViewModel (application: Application): AndroidViewModel (application) {
    private val TAG = "WOW_" + NewsFragmentViewModel::class.java.simpleName

    /**
     * lazy uses DatabaseProvider as its initializer, so WOWDatabase.getInstance runs on first
     * access, which happens in init.
     */
    private val database by lazy (DatabaseProvider(application))
    private val newsFetcher by lazy { NewsRepository(database) }
    private val storyFetcher by lazy { StoriesRepository(database) }

    private val newsList: LiveData<List<News>>
    private val storyList: LiveData<List<Story>>
    private val selectedStory: MutableLiveData<Story> = MutableLiveData()
    private val selectedIndex: MutableLiveData<Int> = MutableLiveData()
    private val selectedNews: MutableLiveData<News> = MutableLiveData()

    fun getSelectedStory (): LiveData<Story> {
        return selectedStory
    }

    fun getSelectedNews (): LiveData<News> {
        return selectedNews
    }

    fun getNewsList (): LiveData<List<News>> {
        return newsList
    }

    fun getStoryList (): LiveData<List<Story>> {
        return storyList
    }

    fun selectStory (index: Int?) {
        if (index != null) {
            // The index is looked up in the current story list, so if that list has not loaded yet
            // the selected story becomes null. An index past the end of the list throws.
            selectedStory.value = getStoryList().value?.get(index)
            selectedIndex.value = index
        } else {
            selectedStory.value = null
            selectedIndex.value = null
        }
    }

    fun clearStory () {
        selectStory(null)
    }

    fun selectNews (news: News) {
        selectedNews.value = news
    }

    fun clearNews () {
        selectedNews.value = null
    }

    init {
        newsList = database.newsDao().getAllNews()
        storyList = database.storyDao().getAllStories()

        // Refresh news first, then stories
        viewModelScope.launch {
            newsFetcher.refreshNews()
            storyFetcher.refreshStories()
        }
    }

    private class DatabaseProvider (val application: Application) : () -> WOWDatabase {
        override fun invoke(): WOWDatabase {
            return WOWDatabase.getInstance(application)
        }
    }
}
