/*
 * Developer screen. Its close button is handled by a navigation listener, and its reset button
 * opens a confirmation dialog. Confirming clears every key in the snap_edit preferences.
 */
package ixvelio.app.remove.screen.developer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.remove.listener.NavigationClickListener;
import dialogs.ConfirmDialogFragment;

import kotlin.Unit;

import ixvelio.app.remove.R;

/**
 * Developer options: reset the saved data, after a confirmation.
 */
public final class DeveloperActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        findViewById(R.id.btnClose).setOnClickListener(new NavigationClickListener(this, 4));
        findViewById(R.id.btnReset).setOnClickListener(view -> {
            // A new dialog is made on each click, so its confirm action is set before it is shown.
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            // The saved counters and the subscription expiry live in the snap_edit preferences.
            dialog.onConfirm = () -> {
                // clear() drops every key in the file at once, including the expiry that
                // restorePurchase writes; apply() writes it in the background without blocking the
                // click.
                getSharedPreferences("snap_edit", 0).edit().clear().apply();
                return Unit.INSTANCE;
            };
            dialog.show(getSupportFragmentManager(), "ConfirmDialogFragment");
        });
    }
}
