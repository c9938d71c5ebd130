#!/usr/bin/env bash
# Run by maven-antrun-plugin at generate-sources, after maven-dependency-plugin has copied every
# aar into target/aar-files/main/ (compile+runtime scope) and target/aar-files/test/ (test scope).
#  1. unzips each aar to target/aars/<a-v>/ (test: target/test-aars/) and patches aapt2-era res syntax
#  2. classes.jar (+ libs/*.jar) -> target/classes (test aars -> target/test-classes)
#  3. Debian aapt over app res + every aar res: final-id R.java for the app and for each library
#     package, and a resources apk (with assets) for Robolectric
#  4. com/android/tools/test_config.properties on the test class path (Robolectric binary resources)
# usage: prepare-android.sh <basedir> <app package> <framework-res.apk>
set -euo pipefail
BASEDIR=$1; APP_PACKAGE=$2; FRAMEWORK_RES=$3
T=$BASEDIR/target
MAIN=$BASEDIR/src/main
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/android"

for kind in main test; do
  out=$T/aars; [ $kind = test ] && out=$T/test-aars
  for f in "$T"/aar-files/$kind/*.aar; do
    [ -f "$f" ] || continue
    d=$out/$(basename "$f" .aar)
    [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -d "$d/res" ] || continue
    # aapt2-era syntax that aapt 10 rejects (lifecycle 2.3.x, savedstate 1.1.0, constraintlayout 2.1.0):
    #   <id name="x"/>                             -> <item type="id" name="x"/>
    #   <attr format="..." name="android:x"/>      -> <attr name="android:x"/>   (declare-styleable)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    # forward references to ids declared later in the same file (material 1.4.0): "@id/x" -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  done
done

unpack_classes() { # aar-dir dest
  [ -f "$1/classes.jar" ] && unzip -qo "$1/classes.jar" -d "$2"
  for j in "$1"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}

# app res first (it overrides libraries); no resource is defined by two of these aars, so the
# order among libraries doesn't matter here (first -S wins if it ever does)
RES_ARGS=(-S "$MAIN/res")
PKGS=()
for d in "$T"/aars/*/; do
  d=${d%/}
  unpack_classes "$d" "$T/classes"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # library with resources -> its classes use <its package>.R
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # the given src/main/java/androidx/lifecycle/viewmodel/savedstate/R.java stands for that package
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ "$pkg" != androidx.lifecycle.viewmodel.savedstate ] && PKGS+=("$pkg")
  fi
done
# packages whose R the app's own code names, with the same ids
PKGS+=(com.szhaisin.heauunjm.hcuoi com.quexin.pickmedialib)
for d in "$T"/test-aars/*/; do [ -d "$d" ] && unpack_classes "${d%/}" "$T/test-classes"; done

aapt package -f -m --auto-add-overlay \
  -M "$MAIN/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -J "$T/generated-sources/r" \
  --extra-packages "$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)" \
  -F "$T/android/resources.ap_"

# assets are added afterwards, stored uncompressed (AssetManager.openFd plays the sounds from the
# apk): aapt -A refuses names that aren't ASCII, and the sound folders are Chinese
python3 - "$MAIN" "$T/android/resources.ap_" <<'PY'
import os, sys, zipfile
main, apk = sys.argv[1:]
with zipfile.ZipFile(apk, "a") as z:
    for root, _, files in sorted(os.walk(os.path.join(main, "assets"))):
        for f in sorted(files):
            path = os.path.join(root, f)
            z.write(path, os.path.relpath(path, main), zipfile.ZIP_STORED)
PY

# Robolectric 4.18.1 reads exactly these three keys (assets come from the apk)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PACKAGE + ${#PKGS[@]} library packages"
