package ixvelio.app.remove.screen.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.remove.listener.RedoClickListener;
import app.remove.listener.ToolbarClickListener;
import basics.ValuePair;
import bindings.EditPhotoBinding;
import bundles.BundleUtils;
import dialogs.EditDialogFragment;
import dialogs.TierPickerDialogFragment;
import editing.EditorViewModel;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import ixvelio.app.remove.customview.SnapDrawingView;

/**
 * The photo editor: strokes drawn over the photo mark an object, and removing it at the picked tier is one step
 * of the editor's history. The photo is the file of the path extra; session_id and image_id come as extras too.
 */
public final class EditPhotoActivity extends AppCompatActivity {
    public EditPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new EditPhotoBinding(getLayoutInflater());
        setContentView(binding.root);
        EditorViewModel viewModel = getViewModel();
        if (viewModel.original == null) {
            viewModel.sessionId = getIntent().getStringExtra("session_id");
            viewModel.imageId = getIntent().getStringExtra("image_id");
            viewModel.original = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
            viewModel.image.setValue(viewModel.original);
        }
        viewModel.image.observe(this, binding.drawingPanel.binding.imageView::setImageBitmap);
        binding.btnUndo.setOnClickListener(new ToolbarClickListener(this, 3));
        binding.btnRedo.setOnClickListener(new RedoClickListener(this, 3));
        // Removing needs strokes that mark what to remove.
        binding.btnRemove.setOnClickListener(view -> {
            if (!binding.drawingPanel.canUndo()) {
                return;
            }
            TierPickerDialogFragment dialog = new TierPickerDialogFragment();
            dialog.setArguments(BundleUtils.bundleOf(new ValuePair<>("session_id", getViewModel().sessionId)));
            dialog.onTierSelected = () -> {
                removeObject();
                return Unit.INSTANCE;
            };
            dialog.show(getSupportFragmentManager(), "TierPickerDialogFragment");
        });
    }

    public EditorViewModel getViewModel() {
        return ViewModelStoreOwnerExtKt.getViewModel(this, null, JvmClassMappingKt.getKotlinClass(EditorViewModel.class),
                null);
    }

    // The area under the strokes is cut out of the shown photo; the strokes are then cleared. The brush bitmap
    // has the panel's size, so the photo view's matrix, inverted, takes it onto the photo.
    private void removeObject() {
        SnapDrawingView drawingView = binding.drawingPanel.binding.drawingView;
        Bitmap result = getViewModel().image.getValue().copy(Bitmap.Config.ARGB_8888, true);
        Matrix toPhoto = new Matrix();
        binding.drawingPanel.binding.imageView.getImageMatrix().invert(toPhoto);
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        new Canvas(result).drawBitmap(drawingView.getBrushBitmap(), toPhoto, paint);
        drawingView.history.clear();
        drawingView.undoneHistory.clear();
        drawingView.invalidate();
        getViewModel().apply(result);
    }

    // Leaving with strokes or edits asks first.
    @Override
    public void onBackPressed() {
        if (binding.drawingPanel.canUndo() || getViewModel().canUndo()) {
            new EditDialogFragment().show(getSupportFragmentManager(), "EditDialogFragment");
        } else {
            super.onBackPressed();
        }
    }
}
