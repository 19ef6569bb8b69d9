/*
 * An empty ViewModel that holds no state and takes no arguments.
 */
package enhance

import androidx.lifecycle.ViewModel

class EnhanceViewModel : ViewModel()
