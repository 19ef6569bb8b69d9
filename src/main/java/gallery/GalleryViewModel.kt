/*
 * An empty ViewModel with no state and a no-argument constructor.
 */
package gallery

import androidx.lifecycle.ViewModel

class GalleryViewModel : ViewModel()
