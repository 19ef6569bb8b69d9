/*
 * An empty ViewModel with no state and a no-argument constructor.
 */
package cutout

import androidx.lifecycle.ViewModel

class CutoutViewModel : ViewModel()
