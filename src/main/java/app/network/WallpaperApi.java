/*
 * Fetches the wallpapers page as a list of Screensaver entities through a suspend-style Retrofit
 * call.
 */
package app.network;

import com.dalridex.room.entities.Screensaver;

import retrofit2.http.GET;

import java.util.List;

import kotlin.coroutines.Continuation;

public abstract interface WallpaperApi {
   @GET("pages/wallpapers.json")
   public Object getWallpapers(Continuation<? super List<Screensaver>> continuation);
}
