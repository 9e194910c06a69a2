/*
 * Fetches the public mobile news list as News entities through a suspend-style Retrofit call.
 */
package app.network;

import com.dalridex.room.entities.News;

import retrofit2.http.GET;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract interface NewsApi {
   @GET("posts/public/mobile-news")
   public Object getNews(Continuation<? super List<News>> continuation);
}
