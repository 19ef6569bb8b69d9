/*
 * View model with no fields or methods beyond those of ViewModel.
 */
package onboarding

import androidx.lifecycle.ViewModel

class OnboardingViewModel : ViewModel()
