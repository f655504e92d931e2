#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource table that Robolectric
# loads, with Debian's aapt2 against its framework-res.apk (API 29). Run by Maven at generate-sources.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

# Each AAR into its own folder; its jars into the given classes folder.
unpack() { # aar-folder classes-folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aars/$(basename "$aar" .aar)
    [ -d "$dir" ] && continue
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -x 'META-INF/MANIFEST.MF' -d "$2"; fi
    done
  done
}
unpack "$t/aar-files" "$t/classes"
unpack "$t/test-aar-files" "$t/test-classes"

# Compiled resources of every runtime AAR, then the app's own (linked last, so it wins).
mkdir -p "$t/res-zips" "$t/robolectric" "$t/generated-sources/r"
links=() packages=()
for aar in "$t"/aar-files/*.aar; do
  name=$(basename "$aar" .aar) dir=$t/aars/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -e "$t/res-zips/$name.zip" ] || aapt2 compile --dir "$dir/res" -o "$t/res-zips/$name.zip"
    links+=(-R "$t/res-zips/$name.zip")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$t/res-zips/app.zip"
aapt2 compile --dir src/main/res -o "$t/res-zips/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$t/robolectric/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  --java "$t/generated-sources/r" --auto-add-overlay --extra-packages "$extra" \
  "${links[@]}" -R "$t/res-zips/app.zip"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/robolectric/resources.ap_
android_custom_package=com.jokerinfogamer33
EOF
