#!/usr/bin/env bash
# Explodes the AARs that maven-dependency-plugin copied, puts their classes on the
# class path (target/classes for main AARs, target/test-classes for test-only AARs)
# and runs Debian's aapt over app res + every AAR res -> R.java (app + library
# packages) and target/android/resources.ap_ (+ merged assets dir).
# and copies src/main/java to <builddir>/src-main, less the excluded paths (the pom's build.excluded).
# usage: android-res.sh <basedir> <builddir> <app-package> [excluded paths]
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3; EXCLUDED=${4:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

EXP=$OUT/aar-exploded
GEN=$OUT/generated-sources/r
AND=$OUT/android
# Full rebuild of class dirs every time, so no class of an excluded or deleted source stays behind
rm -rf "$EXP" "$EXP-test" "$GEN" "$AND" "$OUT/classes" "$OUT/kotlin-classes" "$OUT/test-classes" "$OUT/src-main"
mkdir -p "$EXP" "$GEN" "$AND/assets" "$OUT/classes" "$OUT/test-classes"

# the sources that are in the build
cp -r "$BASE/src/main/java" "$OUT/src-main"
for path in $EXCLUDED; do rm -rf "${OUT:?}/src-main/"$path; done

# unzip is much faster than one `jar xf` JVM per archive; fall back to jar
xz() { if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

explode() { # $1 aar file, $2 classes destination, $3 explode root
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$3/$name
  mkdir -p "$dir"
  xz "$aar" "$dir"
  if [ -f "$dir/classes.jar" ]; then xz "$dir/classes.jar" "$dest"; fi
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && xz "$j" "$dest"; done
  fi
  rm -f "$dest/META-INF/MANIFEST.MF"
  # androidx.test:monitor 1.8.0 ships a .kotlin_module with newer metadata that kotlinc 1.7.22
  # cannot parse (InvalidProtocolBufferException: invalid tag (zero)) once the version check is skipped.
  # Main AARs keep theirs: without it kotlinc finds no top-level functions (rxbinding-kotlin's clicks()).
  [ "$dest" = "$OUT/classes" ] && return
  find "$dest/META-INF" -maxdepth 1 -name '*.kotlin_module' -delete 2>/dev/null || true
}

# main AARs (compile/runtime scope); glob = alphabetical groupId.artifactId order, which is
# also the -S order below (first -S wins on duplicates: app, then libraries alphabetically)
for aar in "$OUT"/aars/*.aar; do
  explode "$aar" "$OUT/classes" "$EXP"
done
# test-only AARs (e.g. androidx.test:monitor)
for aar in "$OUT"/aars-test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$OUT/aars/$(basename "$aar")" ] && continue
  explode "$aar" "$OUT/test-classes" "$EXP-test"
done

RES_ARGS=(-S "$BASE/src/main/res")
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && { ASSET_ARGS+=(-A "$BASE/src/main/assets"); cp -r "$BASE/src/main/assets/." "$AND/assets/"; }
PKGS=()
for dir in "$EXP"/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && RES_ARGS+=(-S "$dir/res")
  if [ -d "$dir/assets" ]; then ASSET_ARGS+=(-A "$dir/assets"); cp -r "$dir/assets/." "$AND/assets/"; fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" \
  ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  --output-text-symbols "$AND" \
  -F "$AND/resources.ap_"
