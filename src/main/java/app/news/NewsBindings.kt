/*
 * Data-binding adapters that hand news and content lists to the adapter already set on a
 * RecyclerView, and load a video thumbnail into an ImageView from a URL built around the video
 * code.
 */
package app.news

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import adapter.NewsAdapter as NewsContentAdapter
import newslist.NewsAdapter
import com.dalridex.room.entities.News
import com.dalridex.room.entities.NewsContentItem

@BindingAdapter("news_data")
fun setNews (newsRecyclerView: RecyclerView, newsList: List<News>?) {
    (newsRecyclerView.adapter as NewsAdapter).updateNews(newsList)
}

@BindingAdapter("news_content_data")
fun setNewsContent (newsRecyclerView: RecyclerView, newsContentList: List<NewsContentItem>?) {
    (newsRecyclerView.adapter as NewsContentAdapter).updateContentItems(newsContentList)
}

@BindingAdapter("video_thumb")
fun loadVideoThumbnail (view: ImageView, youtubeCode: String) {
    val prefix = "https://img.youtube.com/vi/"
    view.load(prefix + youtubeCode + "/0.jpg")
}
