// Adapter: Coil 1.x's coil.request.ImageRequest and its Builder under the readable name LoadRequest.
package imaging;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import coil.request.ImageRequest;
import coil.size.SizeResolver;
import targets.DrawableTarget;

public final class LoadRequest {
    public final ImageRequest request;

    public LoadRequest(ImageRequest request) {
        this.request = request;
    }

    public static final class Builder {
        public final Context context;
        public Object data;
        public DrawableTarget target;
        public Lifecycle resolvedLifecycle;
        public SizeResolver resolvedSizeResolver;
        // The Scale enum unboxed to an int; 0 leaves the scale to be resolved.
        public int resolvedScale;

        public Builder(Context context) {
            this.context = context;
        }

        public LoadRequest build() {
            return new LoadRequest(new ImageRequest.Builder(context).data(data).target(target).build());
        }
    }
}
