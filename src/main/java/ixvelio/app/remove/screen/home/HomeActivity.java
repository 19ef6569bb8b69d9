/*
 * Launcher screen: its settings button opens SettingActivity, and an ad load is started on
 * creation.
 */
package ixvelio.app.remove.screen.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.transport.CallbackAdapter;

import bindings.HomeBinding;

import com.google.android.gms.ads.AdLoader;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * The launcher screen. A loaded native ad takes the banner's place.
 */
public final class HomeActivity extends AppCompatActivity {
    public static int q0;
    public HomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new HomeBinding(getLayoutInflater());
        setContentView(binding.root);
        binding.root.findViewById(R.id.btnSetting).setOnClickListener(
                view -> startActivity(new Intent(this, SettingActivity.class)));
        // The loader gets a method reference on a new adapter that holds this activity; the
        // adapter is made once per onCreate, so a recreated activity starts a new load.
        new AdLoader(new CallbackAdapter(this, 0)::d).loadAd();
    }
}
