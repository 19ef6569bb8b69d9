/*
 * Holds whether the style picker's tutorial is visible: it starts true, and dismissTutorial sets
 * it false for observers.
 */
package ixvelio.app.remove.screen.anime.effects;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Whether the style picker's tutorial is shown.
 */
public final class EffectSelectionViewModel extends ViewModel {
    public final MutableLiveData<Boolean> tutorialVisible = new MutableLiveData<>(true);

    public void dismissTutorial() {
        tutorialVisible.setValue(false);
    }
}
