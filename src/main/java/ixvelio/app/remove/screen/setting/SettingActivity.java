/*
 * onCreate sets the layout and then attaches a click handler to each of three views; each must
 * exist in activity_setting, since findViewById would return null and the call would throw. A new
 * dialog fragment is created on every tap of the third view and shown under a fixed tag.
 */
package ixvelio.app.remove.screen.setting;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.remove.listener.ActionClickListener;
import app.remove.listener.NavigationClickListener;
import dialogs.SettingsDialogFragment;

import ixvelio.app.remove.R;

/**
 * Settings: the FAQ, the premium plans and a sheet of further settings.
 */
public final class SettingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.tvFaq).setOnClickListener(new ActionClickListener(this, 4));
        findViewById(R.id.tvPremium).setOnClickListener(new NavigationClickListener(this, 7));
        findViewById(R.id.tvMore).setOnClickListener(
                view -> new SettingsDialogFragment().show(getSupportFragmentManager(), "SettingsDialogFragment"));
    }
}
