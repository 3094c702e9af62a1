#!/usr/bin/env bash
# Android resource step for a plain-Maven build. exec-maven-plugin runs it in generate-sources,
# after maven-dependency-plugin copy-dependencies has put every main .aar into target/aar-files/
# and the test-only ones (Robolectric's androidx.test:monitor, ...) into target/aar-files-test/.
#
#  0. unzips each AAR to target/aar/<artifactId>-<version>/ (test ones: target/aar-test/)
#  1. AAR classes.jar + libs/*.jar -> target/classes (first entry of Maven's compile AND test class
#     path); test AARs -> target/test-classes
#  2. copies every AAR res/ to target/aar-res/ and rewrites aapt2-only syntax that aapt v1 rejects
#  3. if src/main/res pins attr (<public type="attr" id=...>) to a type id other than 0x01, pins
#     every other resource type away from 0x01 too (aapt v1 aborts "First type is not attr!"
#     when type 0x01 holds anything but attr): target/aapt-type-pins/values/public.xml
#  4. aapt package: app res (first = wins) + AAR res as overlays -> target/resources.ap_
#     (resources.arsc, binary manifest, compiled xml, assets/) and R.java for the app package plus
#     every AAR package with a non-empty R.txt, except $SKIP_R_PACKAGES -> target/generated-sources/aapt
#
# Env (set by the pom; the defaults let it run by hand from the project dir):
#   BASEDIR, BUILD_DIR, FRAMEWORK_RES, SKIP_R_PACKAGES (colon separated), AAPT_VERBOSE (non-empty: echo aapt command)
set -euo pipefail

BASEDIR=${BASEDIR:-$(pwd)}
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
SKIP_R_PACKAGES=${SKIP_R_PACKAGES:-}
# packages of stubs/java whose code uses its own R (colon separated)
STUB_R_PACKAGES=${STUB_R_PACKAGES:-}

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
STUB_RES=$BASEDIR/stubs/res
APP_ASSETS=$BASEDIR/src/main/assets
AAR_FILES=$BUILD_DIR/aar-files
AAR_TEST_FILES=$BUILD_DIR/aar-files-test
AAR_DIR=$BUILD_DIR/aar
AAR_TEST_DIR=$BUILD_DIR/aar-test
FIXED_RES=$BUILD_DIR/aar-res
PIN_DIR=$BUILD_DIR/aapt-type-pins
PASS1_DIR=$BUILD_DIR/aapt-pass1
GEN=$BUILD_DIR/generated-sources/aapt
APK=$BUILD_DIR/resources.ap_

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }
[ -d "$AAR_FILES" ] || { echo "$AAR_FILES missing: maven-dependency-plugin copy-dependencies must run first" >&2; exit 1; }

# ---- 0. unzip AARs -----------------------------------------------------------------------
unzip_aars() { # <dir with .aar files> <dest>
  local src=$1 dest=$2 f
  rm -rf "$dest"; mkdir -p "$dest"
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    [ -f "$f" ] || continue
    unzip -qo "$f" -d "$dest/$(basename "$f" .aar)"
  done
}
unzip_aars "$AAR_FILES" "$AAR_DIR"
unzip_aars "$AAR_TEST_FILES" "$AAR_TEST_DIR"

# ---- 1. classes --------------------------------------------------------------------------
unpack_jars() { # <unzipped aar dir> <dest>
  local d=$1 dest=$2 j
  mkdir -p "$dest"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  return 0
}
for d in "$AAR_DIR"/*/; do unpack_jars "$d" "$BUILD_DIR/classes"; done
for d in "$AAR_TEST_DIR"/*/; do if [ -d "$d" ]; then unpack_jars "$d" "$BUILD_DIR/test-classes"; fi; done

# ---- 2. AAR res, fixed for aapt v1 -------------------------------------------------------
rm -rf "$FIXED_RES" "$GEN" "$PIN_DIR" "$PASS1_DIR"
mkdir -p "$FIXED_RES" "$GEN"
LIB_S_ARGS=()
PACKAGES=()
skip=":$SKIP_R_PACKAGES:"
for d in "$AAR_DIR"/*/; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$FIXED_RES/$name"
    LIB_S_ARGS+=(-S "$FIXED_RES/$name")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ] && [[ $skip != *":$pkg:"* ]]; then
    PACKAGES+=("$pkg")
  fi
done
#  a) <id name="x"/> -> <item type="id" name="x"/>        (lifecycle >= 2.3, savedstate >= 1.1, activity ...)
#  b) <attr name="android:x" format="..."/> in a declare-styleable -> no format  ("already defined"; constraintlayout 2.x)
#  c) "@id/x" before its "@+id/x" in the same file -> "@+id/x"  ("No resource found"; material 1.3/1.4)
find "$FIXED_RES" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
find "$FIXED_RES" -name '*.xml' -not -path '*/values*/*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")

# ---- 3. type pins ------------------------------------------------------------------------
# "<type> <type id, decimal>" for every <public ... id="0x7fTTEEEE"> in the app's values*/
app_pins() {
  local f tag t id
  for f in "$APP_RES"/values*/*.xml; do
    [ -f "$f" ] || continue
    tr '\n' ' ' < "$f" | grep -o '<public [^>]*>' || true
  done | while read -r tag; do
    t=$(sed -n 's/.* type="\([^"]*\)".*/\1/p' <<<"$tag")
    id=$(sed -n 's/.* id="0x7f\([0-9a-fA-F][0-9a-fA-F]\)[0-9a-fA-F]\{4\}".*/\1/p' <<<"$tag")
    [ -n "$t" ] && [ -n "$id" ] && echo "$t $((16#$id))"
  done | sort -u
}
PINS=$(app_pins)
APP_S_ARGS=(-S "$APP_RES" -S "$STUB_RES")
ATTR_TYPE=$(awk '$1 == "attr" { print $2; exit }' <<<"$PINS")
if [ -n "$ATTR_TYPE" ] && [ "$ATTR_TYPE" != 1 ]; then
  # pass 1, public declarations stripped: which types exist and one entry name of each
  mkdir -p "$PASS1_DIR"
  cp -r "$APP_RES" "$PASS1_DIR/res"
  find "$PASS1_DIR/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -e '/<public /d'
  aapt package -f --no-crunch --auto-add-overlay -M "$MANIFEST" -S "$PASS1_DIR/res" -S "$STUB_RES" "${LIB_S_ARGS[@]}" \
    -I "$FRAMEWORK_RES" -F "$PASS1_DIR/pass1.ap_"
  mkdir -p "$PIN_DIR/values"
  aapt dump resources "$PASS1_DIR/pass1.ap_" \
    | sed -n 's/^ *spec resource 0x[0-9a-f]* [^:]*:\([^/]*\)\/\([^:]*\):.*/\1 \2/p' \
    | PINS="$PINS" awk '
        BEGIN { n = split(ENVIRON["PINS"], a, "\n")
                for (i = 1; i <= n; i++) { split(a[i], p, " "); pinned[p[1]] = 1; used[p[2]] = 1 }
                used[1] = 1; next_id = 2; print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
        !($1 in pinned) && !($1 in seen) {
          seen[$1] = 1; while (next_id in used) next_id++; used[next_id] = 1
          printf "    <public type=\"%s\" name=\"%s\" id=\"0x7f%02x0000\" />\n", $1, $2, next_id }
        END { print "</resources>" }' > "$PIN_DIR/values/public.xml"
  APP_S_ARGS+=(-S "$PIN_DIR")
fi

# ---- 4. aapt -----------------------------------------------------------------------------
IFS=: read -r -a STUB_PKGS <<<"$STUB_R_PACKAGES"
PACKAGES+=("${STUB_PKGS[@]}")
EXTRA=()
if [ ${#PACKAGES[@]} -gt 0 ]; then EXTRA=(--extra-packages "$(IFS=:; echo "${PACKAGES[*]}")"); fi

if [ -n "${AAPT_VERBOSE:-}" ]; then set -x; fi
aapt package -f --no-crunch --auto-add-overlay -m \
  -M "$MANIFEST" \
  "${APP_S_ARGS[@]}" "${LIB_S_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  -F "$APK" \
  "${EXTRA[@]}"
