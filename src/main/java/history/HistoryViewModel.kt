/*
 * An empty ViewModel that holds no state and takes no arguments.
 */
package history

import androidx.lifecycle.ViewModel

class HistoryViewModel : ViewModel()
