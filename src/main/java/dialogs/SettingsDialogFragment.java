/*
 * Bottom sheet whose developer entry starts DeveloperActivity and whose close button gets an
 * ActionClickListener built with this fragment and 2. applyState sets the sheet's behavior state
 * directly. It needs the dialog to exist, since requireDialog() throws before the dialog is
 * created or after it is gone, and its cast holds because BottomSheetDialogFragment creates a
 * BottomSheetDialog.
 */
package dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.remove.listener.ActionClickListener;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.developer.DeveloperActivity;

/**
 * Sheet of further settings.
 */
public final class SettingsDialogFragment extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_settings, container, false);
        view.findViewById(R.id.tvDeveloper).setOnClickListener(
                v -> startActivity(new Intent(requireContext(), DeveloperActivity.class)));
        view.findViewById(R.id.btnClose).setOnClickListener(new ActionClickListener(this, 2));
        return view;
    }

    // The state is a BottomSheetBehavior state; STATE_HIDDEN (5) closes the sheet.
    public void applyState(int state) {
        ((BottomSheetDialog) requireDialog()).getBehavior().setState(state);
    }
}
