/*
 * Enhance screen. The select-model button opens a preset dialog, and choosing a preset sets the
 * button's label. A tutorial layer fades in at start: an animator from 0 to 1 feeds an update
 * listener that is given this activity as its AnimationTarget. applyValue turns each value into
 * the tutorial's alpha, and closeTutorial hides the layer.
 */
package ixvelio.app.remove.screen.enhance;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.remove.listener.ActionClickListener;
import app.remove.listener.AnimatedValueListener;
import app.remove.listener.AnimationTarget;
import app.remove.listener.NavigationClickListener;
import bindings.EnhanceImageBinding;
import dialogs.PresetDialogFragment;

import kotlin.Unit;

import ixvelio.app.remove.R;

/**
 * The enhance screen: its select-model button opens the model presets, and a tutorial that fades in points at it.
 */
public final class EnhanceImageActivity extends AppCompatActivity implements AnimationTarget {
    public EnhanceImageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new EnhanceImageBinding(getLayoutInflater());
        setContentView(binding.root);
        binding.selectModelButton.setOnClickListener(view -> {
            PresetDialogFragment dialog = new PresetDialogFragment();
            dialog.onSelect = () -> {
                // The label is set to the standard preset string on any selection, since the
                // callback takes no argument.
                binding.selectModelButton.setText(R.string.preset_standard);
                return Unit.INSTANCE;
            };
            dialog.show(getSupportFragmentManager(), "PresetDialogFragment");
        });
        binding.layoutTutorial.setOnClickListener(new ActionClickListener(this, 3));
        binding.btnTutorial.setOnClickListener(new NavigationClickListener(this, 5));
        // No duration is set, so the animator runs for its default 300 ms, taking the layer from
        // transparent to opaque.
        ValueAnimator fadeIn = ValueAnimator.ofFloat(0f, 1f);
        fadeIn.addUpdateListener(new AnimatedValueListener(this));
        fadeIn.start();
    }

    /**
     * GONE also takes the layer out of layout, so it stops catching the clicks its listener
     * handled.
     */
    public void closeTutorial() {
        binding.layoutTutorial.setVisibility(View.GONE);
    }

    @Override
    public void applyValue(Float value) {
        // A value of 0.5 makes the tutorial half transparent; 1 makes it fully shown.
        binding.layoutTutorial.setAlpha(value);
    }
}
