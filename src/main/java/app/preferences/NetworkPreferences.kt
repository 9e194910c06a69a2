/*
 * Keeps the account's access and refresh tokens in one private SharedPreferences file. Each
 * property get reads the file, and each set writes it in the background with apply. clear wipes
 * every key in the file, while clearTokens removes only the two token keys.
 */
package app.preferences

import android.app.Application
import android.content.Context

/** Stores the account's access and refresh tokens. */
class NetworkPreferences(application: Application) {
    private val preferences = application.getSharedPreferences("network_preferences", Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, because SharedPreferences treats putString with null as a
     * removal.
     */
    var accessToken: String?
        get() = preferences.getString(ACCESS_TOKEN, null)
        set(value) = preferences.edit().putString(ACCESS_TOKEN, value).apply()

    var refreshToken: String?
        get() = preferences.getString(REFRESH_TOKEN, null)
        set(value) = preferences.edit().putString(REFRESH_TOKEN, value).apply()

    fun clear() = preferences.edit().clear().apply()

    fun clearTokens() = preferences.edit().remove(ACCESS_TOKEN).remove(REFRESH_TOKEN).apply()

    private companion object {
        const val ACCESS_TOKEN = "access_token"
        const val REFRESH_TOKEN = "refresh_token"
    }
}
