/*
 * Dialog fragment whose confirm button gets a NavigationClickListener built with this fragment and
 * 2; PresetDialogFragment uses the same class with 1.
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
 * Asks to confirm resetting the saved data.
 */
public final class ConfirmDialogFragment extends DialogFragment {
    /**
     * Public and null until assigned from outside this fragment.
     */
    public Callback<?> onConfirm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        view.findViewById(R.id.btnConfirm).setOnClickListener(new NavigationClickListener(this, 2));
        return view;
    }
}
