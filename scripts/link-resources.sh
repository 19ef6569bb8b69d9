#!/usr/bin/env bash
# Unpacks the AARs, adds their classes to the build output and links the app's and the AARs'
# resources with Debian's aapt: it writes every package's R class and the resource apk that
# Robolectric loads (target/app.ap_).
set -euo pipefail
aar_dir=$1 ex_dir=$2 r_dir=$3 classes_dir=$4 framework=$5
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$ex_dir" "$r_dir" "$classes_dir"
res_args=()
packages=()
for aar in "$aar_dir"/*.aar; do
  out="$ex_dir/$(basename "$aar" .aar)"
  if [ ! -d "$out" ]; then
    unzip -qo "$aar" -d "$out"
    if [ -d "$out/res" ]; then
      # aapt1 rejects some values that newer AAPT2 builds accept
      find "$out/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g;
                   s#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g;
                   s#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$out/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
  fi
  for jar in "$out/classes.jar" "$out"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes_dir" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  done
  [ -d "$out/res" ] && res_args+=(-S "$out/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" -J "$r_dir" -F "$base/target/app.ap_"
