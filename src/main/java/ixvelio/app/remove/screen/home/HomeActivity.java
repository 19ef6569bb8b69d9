package ixvelio.app.remove.screen.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.transport.CallbackAdapter;

import com.google.android.gms.ads.AdLoader;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * The launcher screen. A loaded native ad takes the banner's place.
 */
public final class HomeActivity extends AppCompatActivity {
    public static int q0;
    public xl.g m0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m0 = new xl.g(getLayoutInflater());
        setContentView(m0.a);
        m0.a.findViewById(R.id.btnSetting).setOnClickListener(
                view -> startActivity(new Intent(this, SettingActivity.class)));
        new AdLoader(new CallbackAdapter(this, 0)::d).loadAd();
    }
}
