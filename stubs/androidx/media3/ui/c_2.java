// Stand-in for media3's PlayerControlView (R8 name c_2): settings popup (L0) listing the settings (J0), playback
// speeds (K0) or audio tracks (P0), playback speed and track selection on the player (q0), position text, full screen.
package androidx.media3.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import playback.TrackPlayer;
import playback.TracksGroup;

public class c_2 extends FrameLayout {
    public final ListView settingsView;
    public final PopupWindow L0;
    public final int N0;
    public final h_2 J0;
    public final e_2 K0;
    public final b_2 P0;
    public final TextView positionView;
    public TrackPlayer q0;
    public boolean fullScreen;

    public c_2(Context context) {
        super(context);
        settingsView = new ListView(context);
        L0 = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        N0 = (int) (8 * getResources().getDisplayMetrics().density);
        J0 = new h_2(context, new String[] {"Playback speed", "Audio"}, new String[] {"1.0x", ""});
        K0 = new e_2(this, new float[] {0.5f, 1f, 1.5f, 2f});
        K0.f = 1;
        P0 = new b_2(this, new ArrayList<>());
        positionView = new TextView(context);
        addView(positionView);
    }

    public static void a(c_2 view, View button) {
        view.onFullScreenButtonClicked(button);
    }

    public static void b(c_2 view, float speed) {
        view.setPlaybackSpeed(speed);
    }

    private void onFullScreenButtonClicked(View button) {
        fullScreen = !fullScreen;
    }

    private void setPlaybackSpeed(float speed) {
        if (q0 == null) {
            return;
        }
        q0.setPlaybackSpeed(speed);
        for (int i = 0; i < K0.e.length; i++) {
            if (K0.e[i] == speed) {
                K0.f = i;
            }
        }
        J0.e[0] = K0.getItem(K0.f);
    }

    public void f(ListAdapter adapter) {
        settingsView.setAdapter(adapter);
        s();
        L0.dismiss();
        L0.showAsDropDown(this, getWidth() - L0.getWidth() - N0, -L0.getHeight() - N0);
    }

    public void s() {
        settingsView.measure(0, MeasureSpec.makeMeasureSpec(getHeight() - N0 * 2, MeasureSpec.AT_MOST));
        L0.setWidth(Math.min(settingsView.getMeasuredWidth(), getWidth() - N0 * 2));
        L0.setHeight(settingsView.getMeasuredHeight());
    }

    public void q() {
        positionView.setText(DateUtils.formatElapsedTime((q0 == null ? 0 : q0.getCurrentPosition()) / 1000));
    }

    // Settings row holder: f() is its position in the settings list.
    public static final class g {
        public final c_2 this$0;
        private final int position;

        public g(c_2 this$0, int position) {
            this.this$0 = this$0;
            this.position = position;
        }

        public int f() {
            return position;
        }
    }

    // Settings list: main texts with their sub-texts e.
    public static final class h_2 extends ArrayAdapter<String> {
        public final String[] e;

        public h_2(Context context, String[] texts, String[] e) {
            super(context, android.R.layout.simple_list_item_2, android.R.id.text1, texts);
            this.e = e;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            ((TextView) view.findViewById(android.R.id.text2)).setText(e[position]);
            return view;
        }
    }

    // Playback speeds e, f the selected index.
    public static final class e_2 extends ArrayAdapter<String> {
        public final c_2 this$0;
        public final float[] e;
        public int f;

        public e_2(c_2 this$0, float[] e) {
            super(this$0.getContext(), android.R.layout.simple_list_item_1);
            this.this$0 = this$0;
            this.e = e;
            for (float speed : e) {
                add(speed + "x");
            }
        }
    }

    // One track: a its group (a.A.B the track type), b its index, c its name.
    public static final class k_2 {
        public final TracksGroup a;
        public final int b;
        public final String c;

        public k_2(TracksGroup a, int b, String c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        @Override
        public String toString() {
            return c;
        }
    }

    // Track list; r(name) is called when a track is picked.
    public abstract static class l_2 extends ArrayAdapter<k_2> {
        public final c_2 this$0;

        public l_2(c_2 this$0, List<k_2> tracks) {
            super(this$0.getContext(), android.R.layout.simple_list_item_1, tracks);
            this.this$0 = this$0;
        }

        public abstract void r(String trackName);
    }

    // Audio tracks: a pick shows its name as the audio settings sub-text.
    public static final class b_2 extends l_2 {
        public final c_2 this$0$;

        public b_2(c_2 this$0, List<k_2> tracks) {
            super(this$0, tracks);
            this.this$0$ = this$0;
        }

        @Override
        public void r(String trackName) {
            this$0$.J0.e[1] = trackName;
        }
    }

    // Text tracks: no settings row to update.
    public static final class j_2 extends l_2 {
        public final c_2 this$0$;

        public j_2(c_2 this$0, List<k_2> tracks) {
            super(this$0, tracks);
            this.this$0$ = this$0;
        }

        @Override
        public void r(String trackName) {
        }
    }
}
