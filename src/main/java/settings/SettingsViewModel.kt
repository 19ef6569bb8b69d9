/*
 * View model with no state and no methods beyond ViewModel's.
 */
package settings

import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel()
