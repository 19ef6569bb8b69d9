/*
 * Writes one int to a named SharedPreferences file; apply() saves it asynchronously.
 */
package base

import android.content.Context

object PrefsStore {
    fun putInt(context: Context, name: String, mode: Int, key: String, value: Int) {
        context.getSharedPreferences(name, mode).edit().putInt(key, value).apply()
    }
}
