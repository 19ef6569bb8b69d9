/*
 * Dialog fragment with one select button wired to a NavigationClickListener given this fragment
 * and 1, where ConfirmDialogFragment passes 2.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.remove.listener.NavigationClickListener;
import functions.Callback;

import ixvelio.app.remove.R;

/**
 * Offers the presets to pick from.
 */
public final class PresetDialogFragment extends DialogFragment {
    /**
     * Public and null until set from outside; this class never assigns or invokes it.
     */
    public Callback<?> onSelect;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_preset, container, false);
        view.findViewById(R.id.btnSelect).setOnClickListener(new NavigationClickListener(this, 1));
        return view;
    }
}
