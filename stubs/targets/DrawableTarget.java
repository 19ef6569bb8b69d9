// Adapter: Coil 1.x's coil.target.Target under the readable name DrawableTarget.
package targets;

import coil.target.Target;

public interface DrawableTarget extends Target {
}
