#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and links the app's resources with Debian's aapt,
# writing R.java for io.velralin.dashboard and for each library package, and the resources.ap_ that
# Robolectric reads. Usage: android-prepare.sh TARGET_DIR MANIFEST RES_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1 manifest=$2 res=$3 framework=$4
here=$(cd "$(dirname "$0")" && pwd)

# aapt v1 (API 29) does not read some aapt2-era resource forms: rewrite them in place.
fix_res() {
  local dir=$1/res
  [ -d "$dir" ] || return 0
  find "$dir" -mindepth 1 -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$dir" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/ s/[[:space:]]format="[^"]*"//' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<attr name="riv_corner_radius"/>#<attr name="riv_corner_radius" format="dimension"/>#g'
  find "$dir" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# explode AARS_DIR CLASSES_DIR: unpack each AAR and put its classes on the class path
explode() {
  local aars=$1 classes=$2
  [ -d "$aars" ] || return 0
  mkdir -p "$classes"
  for aar in "$aars"/*.aar; do
    [ -e "$aar" ] || continue
    local name out
    name=$(basename "$aar" .aar)
    out=$target/aar/$name
    if [ ! -f "$out/.done" ] || [ "$aar" -nt "$out/.done" ]; then
      rm -rf "$out"; mkdir -p "$out"
      (cd "$out" && jar xf "$aar")
      fix_res "$out"
      touch "$out/.done"
    fi
    for j in "$out"/classes.jar "$out"/libs/*.jar; do
      [ -f "$j" ] && (cd "$classes" && jar xf "$j")
    done
  done
  rm -rf "$classes/META-INF/MANIFEST.MF" "$classes/module-info.class"
}

stamp=$target/aar/.classes-done
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aar-files" "$target/aar-test-files" -newer "$stamp" -name '*.aar' 2>/dev/null)" ] \
   || [ ! -d "$target/classes/androidx" ]; then
  explode "$target/aar-files" "$target/classes"
  explode "$target/aar-test-files" "$target/test-classes"
  mkdir -p "$target/aar"; touch "$stamp"
fi

gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen" "$target/robolectric" "$target/aapt"
overlays=() libs=()
for aar in "$target"/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  d=$target/aar/$(basename "$aar" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && overlays+=(-S "$d/res")
  if [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && libs+=("$pkg=$d/R.txt")
  fi
done
# The app's assets (fonts the screens load with Typeface.createFromAsset) sit beside res.
assets=()
[ -d "$(dirname "$res")/assets" ] && assets=(-A "$(dirname "$res")/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" -S "$res" "${overlays[@]}" "${assets[@]}" \
  -J "$gen" -F "$target/robolectric/resources.ap_" --output-text-symbols "$target/aapt"
python3 "$here/gen-lib-r.py" "$target/aapt/R.txt" "$gen" "${libs[@]}"
