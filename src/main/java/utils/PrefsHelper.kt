package utils

import android.content.Context

object PrefsHelper {
    // Returns the stored value (or default) plus increment, so a counter reads as its next value
    fun getInt(context: Context, name: String, mode: Int, key: String, default: Int, increment: Int) =
        context.getSharedPreferences(name, mode).getInt(key, default) + increment
}
