/*
 * Fetches the public mobile stories list as Story entities through a suspend-style Retrofit call.
 */
package app.network;

import com.dalridex.room.entities.Story;

import retrofit2.http.GET;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract interface StoriesApi {
   @GET("posts/public/mobile-stories")
   public Object getStories(Continuation<? super List<Story>> continuation);
}
