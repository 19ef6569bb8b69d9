/*
 * View model that adds nothing to ViewModel: no state, no methods.
 */
package retouch

import androidx.lifecycle.ViewModel

class RetouchViewModel : ViewModel()
