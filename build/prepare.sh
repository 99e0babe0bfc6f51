#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs' classes, compiles the resources with aapt into R
# and the resource apk that Robolectric loads, and copies src/main/java less the files that README.md
# lists as left out into target/app-src, which kotlinc and javac compile.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
RES_ARGS=() PKGS=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    # aapt rejects <id name="x"/> in values.xml; written as <item type="id" .../> it compiles
    [ -f "$dir/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
    touch "$dir/.done"
  fi
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*' 2>&1 | grep -v 'excluded filename not matched' || true
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/*' 2>&1 | grep -v 'excluded filename not matched' || true; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.velnora.clockme_in
PROPS
# The list of files left out: the lines "- `path` ..." under README.md's heading "Files left out".
sed -n '/^## Files left out/,/^## /p' README.md | sed -n 's#^- `\([^`]*\)`.*#\1#p' > "$T/left-out.txt"
rm -rf "$T/app-src"; cp -rp src/main/java "$T/app-src"
while read -r p; do rm -rf "$T/app-src/${p%/}"; done < "$T/left-out.txt"
