/*
 * Shows the style picker, whose tutorial layer follows the view model's tutorialVisible flag. The
 * apply button opens a dialog: its primary button finishes with RESULT_OK, and its secondary
 * button only dismisses it.
 */
package ixvelio.app.remove.screen.anime.effects;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.remove.listener.NavigationClickListener;
import dialogs.ApplyDialogFragment;

import kotlin.Unit;

import ixvelio.app.remove.R;

/**
 * The style picker, with its tutorial on first show; applying the style is asked for first.
 */
public final class EffectSelectionActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effect_selection);
        View tutorial = findViewById(R.id.layoutTutorial);
        tutorial.setOnClickListener(new NavigationClickListener(this, 3));
        // The flag starts true, so the tutorial shows at first. After a rotation, the same view
        // model keeps its last value.
        getViewModel().tutorialVisible.observe(this, visible -> tutorial.setVisibility(visible ? View.VISIBLE : View.GONE));
        findViewById(R.id.btnApply).setOnClickListener(view -> {
            ApplyDialogFragment dialog = new ApplyDialogFragment();
            // Kotlin function types return Unit, so these Java lambdas return Unit.INSTANCE.
            dialog.onPrimaryClick = () -> {
                setResult(RESULT_OK);
                finish();
                return Unit.INSTANCE;
            };
            dialog.onSecondaryClick = () -> {
                dialog.dismiss();
                return Unit.INSTANCE;
            };
            dialog.show(getSupportFragmentManager(), "ApplyDialogFragment");
        });
    }

    /**
     * Each call asks the provider again, which returns the one view model scoped to this activity
     * rather than a new one.
     */
    public EffectSelectionViewModel getViewModel() {
        return new ViewModelProvider(this).get(EffectSelectionViewModel.class);
    }
}
