/*
 * Image picker screen: its album and back buttons hand this activity to their listeners, and
 * setAlbumVisible shows or hides the album list.
 */
package ixvelio.app.remove.screen.picker;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.remove.listener.NavigationClickListener;
import app.remove.listener.ToolbarClickListener;
import bindings.ImagePickerBinding;

/**
 * The image picker with its album list, which the album button shows and hides.
 */
public final class ImagePickerActivity extends AppCompatActivity {
    public ImagePickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ImagePickerBinding(getLayoutInflater());
        setContentView(binding.root);
        binding.btnAlbum.setOnClickListener(new NavigationClickListener(this, 6));
        binding.btnBack.setOnClickListener(new ToolbarClickListener(this, 4));
    }

    /**
     * false uses GONE, not INVISIBLE, so the hidden album list frees its space in the layout.
     */
    public void setAlbumVisible(boolean visible) {
        binding.layoutAlbum.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
