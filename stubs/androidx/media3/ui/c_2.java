// Stand-in for media3's PlayerControlView (R8 name c_2): settings popup (L0) listing the settings (J0), playback
// speeds (K0) or audio tracks (P0), playback speed and track selection on the player (q0), position text, full screen.
// Rows, buttons, layout change and progress update use the app's merged listeners (app.remove.listener).
package androidx.media3.ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.remove.listener.*;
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
    public final ImageButton fullScreenButton;
    private final Runnable updateProgressAction = new DispatchRunnable(this, 0);
    public TrackPlayer q0;
    public boolean fullScreen;

    public c_2(Context context) {
        super(context);
        settingsView = new ListView(context);
        L0 = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        N0 = (int) (8 * getResources().getDisplayMetrics().density);
        J0 = new h_2(this, new String[] {"Playback speed", "Audio"}, new String[] {"1.0x", ""});
        K0 = new e_2(this, new float[] {0.5f, 1f, 1.5f, 2f});
        K0.f = 1;
        P0 = new b_2(this);
        positionView = new TextView(context);
        addView(positionView);
        fullScreenButton = new ImageButton(context);
        fullScreenButton.setOnClickListener(new ActionClickListener(this, 0));
        addView(fullScreenButton);
        addOnLayoutChangeListener(new PopupLayoutListener(this));
        post(updateProgressAction);
    }

    public static void a(c_2 view, View button) {
        view.fullScreen = !view.fullScreen;
    }

    // Sets the player's speed; the speed list and the settings row follow it.
    public static void b(c_2 view, float speed) {
        if (view.q0 != null) {
            view.q0.setPlaybackSpeed(speed);
            view.K0.f = view.K0.getPosition(speed + "x");
            view.J0.e[0] = speed + "x";
        }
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

    // Writes the position and updates it again in a second.
    public void q() {
        positionView.setText(DateUtils.formatElapsedTime((q0 == null ? 0 : q0.getCurrentPosition()) / 1000));
        removeCallbacks(updateProgressAction);
        postDelayed(updateProgressAction, 1000);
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
        private final c_2 this$0;
        public final String[] e;

        public h_2(c_2 this$0, String[] texts, String[] e) {
            super(this$0.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, texts);
            this.this$0 = this$0;
            this.e = e;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            ((TextView) view.findViewById(android.R.id.text2)).setText(e[position]);
            view.setOnClickListener(new ToolbarClickListener(new g(this$0, position), 0));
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

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            view.setOnClickListener(new TrackSelectClickListener(this, position));
            return view;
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

    // Track list: row 0 "auto" / "off", then the tracks (k_2); r(name) on a pick. No row is bound without a player.
    public abstract static class l_2 extends ArrayAdapter<Object> {
        public final c_2 this$0;

        public l_2(c_2 this$0, String firstRow) {
            super(this$0.getContext(), android.R.layout.simple_list_item_1);
            this.this$0 = this$0;
            add(firstRow);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            Object item = getItem(position);
            if (this$0.q0 != null) {
                view.setOnClickListener(item instanceof k_2 ? new TrackOverrideClickListener(this, this$0.q0, ((k_2) item).a.A, (k_2) item) : firstRowListener());
            }
            return view;
        }

        abstract View.OnClickListener firstRowListener();

        public abstract void r(String trackName);
    }

    // Audio tracks: a pick shows its name as the audio settings sub-text.
    public static final class b_2 extends l_2 {
        public final c_2 this$0$;

        public b_2(c_2 this$0) {
            super(this$0, "Auto");
            this.this$0$ = this$0;
        }

        @Override
        View.OnClickListener firstRowListener() {
            return new NavigationClickListener(this, 0);
        }

        @Override
        public void r(String trackName) {
            this$0$.J0.e[1] = trackName;
        }
    }

    // Text tracks: no settings row to update.
    public static final class j_2 extends l_2 {
        public final c_2 this$0$;

        public j_2(c_2 this$0) {
            super(this$0, "Off");
            this.this$0$ = this$0;
        }

        @Override
        View.OnClickListener firstRowListener() {
            return new RedoClickListener(this, 0);
        }

        @Override
        public void r(String trackName) {
        }
    }
}
