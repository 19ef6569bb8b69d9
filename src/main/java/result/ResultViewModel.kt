/*
 * Empty view model: no state and no methods of its own.
 */
package result

import androidx.lifecycle.ViewModel

class ResultViewModel : ViewModel()
