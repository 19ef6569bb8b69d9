// Adapter: Coil 1.x's coil.Coil.imageLoader and ImageLoader.enqueue under the readable name ImageLoaders.
package helpers;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;
import coil.request.Disposable;
import imaging.LoadRequest;

public final class ImageLoaders {
    public final ImageLoader loader;

    public ImageLoaders(ImageLoader loader) {
        this.loader = loader;
    }

    public static ImageLoaders imageLoader(Context context) {
        return new ImageLoaders(Coil.imageLoader(context));
    }

    public Disposable enqueue(LoadRequest request) {
        return loader.enqueue(request.request);
    }
}
