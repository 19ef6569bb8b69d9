/*
 * An empty ViewModel with no state and a no-argument constructor.
 */
package home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
