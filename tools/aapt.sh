#!/usr/bin/env bash
# Compiles Android resources with Debian's aapt (Android 10) against the API 29 framework-res.
# Inputs : src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional), and the AARs
#          unpacked by tools/aar-classpath.groovy under target/aar/*/{res,AndroidManifest.xml}.
# Outputs: target/generated-sources/aapt/**/R.java (app package + every AAR package),
#          target/resources.ap_ (binary resources + manifest), and
#          target/test-classes/com/android/tools/test_config.properties for Robolectric.
# Usage  : tools/aapt.sh <project basedir> <build dir>
set -euo pipefail
base=$(cd "${1:-.}" && pwd)
build=${2:-$base/target}
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw not found: apt-get install -y android-framework-res" >&2; exit 1; }

res_args=(-S "$base/src/main/res")        # first -S = the app: its resources win
pkgs=()
for d in "$build"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  # an R class is needed only where the AAR has symbols (non-empty R.txt; no R.txt: be safe)
  if [ -f "$d/AndroidManifest.xml" ] && { [ -s "$d/R.txt" ] || [ ! -e "$d/R.txt" ]; }; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

# foregroundServiceType="microphone" (API 30) is unknown to the API 29 framework-res: aapt gets a
# copy of the manifest without it; Robolectric and real builds read the manifest as written.
manifest="$build/aapt-manifest/AndroidManifest.xml"
mkdir -p "$(dirname "$manifest")"
sed 's/ android:foregroundServiceType="[^"]*"//' "$base/src/main/AndroidManifest.xml" > "$manifest"

gen="$build/generated-sources/aapt"
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$manifest" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$fw" \
  -J "$gen" --extra-packages "$extra" \
  -F "$build/resources.ap_"

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -n1)
cfg="$build/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_merged_assets=$base/src/main/assets
android_merged_resources=$base/src/main/res
android_custom_package=$app_pkg
PROPS
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R.java for $app_pkg + ${#pkgs[@]} library packages -> $build/resources.ap_"
