/*
 * Dialog fragment that reads its session id from the arguments and wires the standard and close
 * buttons to RedoClickListener and ToolbarClickListener, each built with this fragment and 1.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.remove.listener.RedoClickListener;
import app.remove.listener.ToolbarClickListener;
import functions.Callback;

import ixvelio.app.remove.R;

/**
 * Lets the user pick the tier an object removal runs at. The session id comes in the arguments.
 */
public final class TierPickerDialogFragment extends DialogFragment {
    public Callback<?> onTierSelected;

    /**
     * requireArguments() throws IllegalStateException when no bundle was set; a bundle without
     * session_id yields null.
     */
    public String getSessionId() {
        return requireArguments().getString("session_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tier_picker, container, false);
        view.findViewById(R.id.btnStandard).setOnClickListener(new RedoClickListener(this, 1));
        view.findViewById(R.id.btnClose).setOnClickListener(new ToolbarClickListener(this, 1));
        return view;
    }
}
