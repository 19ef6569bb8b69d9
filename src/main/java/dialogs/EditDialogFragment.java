/*
 * Dialog fragment with two buttons: cancel gets an ActionClickListener built with this fragment
 * and 1, and discard closes the whole host activity.
 */
package dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.remove.listener.ActionClickListener;

import ixvelio.app.remove.R;

/**
 * Asks before leaving the photo editor with edits: cancel stays, discard leaves.
 */
public final class EditDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit, container, false);
        view.findViewById(R.id.btnCancel).setOnClickListener(new ActionClickListener(this, 1));
        // requireActivity() throws IllegalStateException if the fragment is no longer attached
        // when the click arrives.
        view.findViewById(R.id.btnDiscard).setOnClickListener(v -> requireActivity().finish());
        return view;
    }
}
