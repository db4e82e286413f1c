#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources:
#   prepare.sh <app package> <project.basedir> <project.build.directory>
#  1. copies src/main/java, less the files named in build/left-out.txt, to target/app-src (what both compilers build)
#  2. unzips every AAR in target/aars.txt: classes into target/classes, res/ and R.txt for aapt
#  3. runs Debian's aapt once: R.java for the app, com.velsarix.sdk and every library package, and the
#     resources APK that Robolectric loads (named in com/android/tools/test_config.properties)
set -euo pipefail
PKG=$1; BASE=$2; OUT=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

SRC=$OUT/app-src
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$OUT/all-sources.txt"
{ grep -v "^#" "$BASE/build/left-out.txt" || true; } | sed 's/[[:space:]].*//' | sed '/^$/d' | sort > "$OUT/left-out.txt"
comm -23 "$OUT/all-sources.txt" "$OUT/left-out.txt" > "$OUT/sources.txt"
(cd "$BASE/src/main/java" && tar cf - -T "$OUT/sources.txt") | (cd "$SRC" && tar xf -)

AARDIR=$OUT/aar; GEN=$OUT/generated-sources/aapt; APK=$OUT/resources.apk
# classes of files since left out must not linger on the class path
rm -rf "$AARDIR" "$GEN" "$OUT/classes"; mkdir -p "$AARDIR" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"
RES_ARGS=(-S "$BASE/src/main/res")
EXTRA=(com.velsarix.sdk)
mapfile -t AARS < <(tr ':' '\n' < "$OUT/aars.txt")
for f in "${AARS[@]}"; do
  [ -n "$f" ] || continue
  d=$AARDIR/$(basename "$f" .aar)
  unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$OUT/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    EXTRA+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# aapt 1 (API 29) rejects three things in AAR values built for aapt2: <id name/> shorthand, android: attrs
# re-declared with a format, and android:lStar (kept as a local attr so its styleable index still exists)
for v in "$AARDIR"/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
         -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
         -e 's|<attr name="android:lStar"/>|<attr name="android_lStar" format="float"/>|' \
         -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' "$v"
done

# Debian's framework-res is API 29: resource folders for API 30+ name what it lacks
rm -rf "$AARDIR"/*/res/*-v3[0-9] "$AARDIR"/*/res/*-v3[0-9]-*
# aapt 1 rejects a forward @id/x in a layout: declare it where it is used
for l in "$AARDIR"/*/res/layout*/*.xml; do [ -f "$l" ] && sed -i 's|"@id/|"@+id/|g' "$l"; done

# aapt 1 has no <macro>: put each macro's value in place of its @macro/ references
python3 - "$AARDIR" <<'PY'
import glob, re, sys
for lib in glob.glob(sys.argv[1] + "/*/res"):
    files = glob.glob(lib + "/*/*.xml")
    macros = {}
    for f in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
    if not macros:
        continue
    for f in files:
        t = open(f, encoding="utf-8").read()
        u = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        for _ in range(3):
            u = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], u)
        if u != t:
            open(f, "w", encoding="utf-8").write(u)
PY

EXTRA_PKGS=$(IFS=:; echo "${EXTRA[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" \
  -J "$GEN" --extra-packages "$EXTRA_PKGS" -F "$APK"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
PROPS
echo "prepare.sh: $(wc -l < "$OUT/sources.txt") sources in, $(wc -l < "$OUT/left-out.txt") left out; R for $PKG + ${#EXTRA[@]} packages"
