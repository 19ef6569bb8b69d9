/*
 * Takes a Context but keeps nothing, since the parameter is not a property.
 */
package data

import android.content.Context

class AppPreferences(context: Context)
