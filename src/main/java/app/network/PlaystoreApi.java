/*
 * Fetches the store page JSON as a single Playstore entity through a suspend-style Retrofit call.
 */
package app.network;

import com.dalridex.room.entities.Playstore;

import retrofit2.http.GET;

import kotlin.coroutines.Continuation;

public abstract interface PlaystoreApi {
   @GET("pages/android.store.json")
   public Object getPlaystore(Continuation<? super Playstore> continuation);
}
