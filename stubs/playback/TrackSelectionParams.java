// Stand-in for media3's TrackSelectionParameters (invented name TrackSelectionParams) and its Builder:
// overrides per track type, disabled track types and ignored text selection flags.
package playback;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class TrackSelectionParams {
    public final Map<Integer, TrackOverride> overrides;
    public final Set<Integer> disabledTypes;
    public final int ignoredFlags;

    public TrackSelectionParams(Map<Integer, TrackOverride> overrides, Set<Integer> disabledTypes, int ignoredFlags) {
        this.overrides = overrides;
        this.disabledTypes = disabledTypes;
        this.ignoredFlags = ignoredFlags;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    public static final class Builder {
        private final Map<Integer, TrackOverride> overrides;
        private final Set<Integer> disabledTypes;
        private int ignoredFlags;

        private Builder(TrackSelectionParams params) {
            overrides = new HashMap<>(params.overrides);
            disabledTypes = new HashSet<>(params.disabledTypes);
            ignoredFlags = params.ignoredFlags;
        }

        public Builder addOverride(TrackOverride override) {
            // Overrides are keyed by track type, so only one is kept per type, whereas media3 keys
            // them by track group and keeps other groups of that type.
            overrides.put(override.mediaTrackGroup.B, override);
            return this;
        }

        public Builder clearOverrides(int type) {
            overrides.remove(type);
            return this;
        }

        public Builder setTypeDisabled(int type, boolean disabled) {
            if (disabled) {
                disabledTypes.add(type);
            } else {
                disabledTypes.remove(type);
            }
            return this;
        }

        public Builder setIgnoredFlags(int flags) {
            ignoredFlags = flags;
            return this;
        }

        public TrackSelectionParams build() {
            // The built params share this builder's collections, unlike media3's immutable copies.
            return new TrackSelectionParams(overrides, disabledTypes, ignoredFlags);
        }
    }
}
