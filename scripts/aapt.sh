#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes go to target/classes, their res are
# linked with the project's by Debian's aapt, which writes R for cn.solnevan and each AAR package.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools" "$t/aar-x"
res_args=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  if [ -f "$dir/classes.jar" ]; then (cd "$t/classes" && unzip -qq -o "$dir/classes.jar" -x 'META-INF/*' 2>/dev/null || true); fi
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && (cd "$t/classes" && unzip -qq -o "$j" -x 'META-INF/*' 2>/dev/null || true); done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "cn.solnevan" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
res_main=(-S src/main/res)
[ -d stubs/res ] && res_main+=(-S stubs/res)
[ -d src/main/assets ] && res_main+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_main[@]}" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/res.ap_"
rm -f "$t"/generated-sources/r/cn/solnevan/Manifest.java
# The committed androidx/cardview/R.java pins ids aapt can't give (see README) and is excluded by its path, which
# excludes the generated one too: compile the generated one here, straight into target/classes.
javac -nowarn -d "$t/classes" "$t/generated-sources/r/androidx/cardview/R.java"
rm "$t/generated-sources/r/androidx/cardview/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/res.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cn.solnevan
PROPS
