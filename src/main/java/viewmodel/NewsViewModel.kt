/*
 * A view model that holds one news post as LiveData read from the Room news DAO. A factory
 * supplies the post id that the default construction path lacks.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalridex.room.WOWDatabase
import com.dalridex.room.entities.News

/** The full article: one post read by id from the local news table. */
class NewsViewModel(application: Application, newsId: String) : AndroidViewModel(application) {
    /**
     * The query is made once, when the view model is built.
     */
    val newsLiveData: LiveData<News> = WOWDatabase.getInstance(application).newsDao().getNewsById(newsId)
}

class NewsViewModelFactory(private val application: Application, private val newsId: String) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked: whatever class is asked for, a NewsViewModel is returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsViewModel(application, newsId) as T
}
