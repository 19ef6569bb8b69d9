/*
 * Dialog fragment whose primary and secondary buttons get ToolbarClickListener and
 * RedoClickListener, each built with this fragment and 2; TierPickerDialogFragment builds the same
 * two classes with 1.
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
 * Asks whether to apply; the screen that shows it says what each button does, closing included.
 */
public final class ApplyDialogFragment extends DialogFragment {
    /**
     * Public and null until assigned from outside; nothing in this class sets or calls them.
     */
    public Callback<?> onPrimaryClick;
    public Callback<?> onSecondaryClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_apply, container, false);
        view.findViewById(R.id.btnPrimary).setOnClickListener(new ToolbarClickListener(this, 2));
        view.findViewById(R.id.btnSecondary).setOnClickListener(new RedoClickListener(this, 2));
        return view;
    }
}
