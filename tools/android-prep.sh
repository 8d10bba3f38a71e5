#!/usr/bin/env bash
# AARs copied by maven-dependency-plugin -> classes, R.java, resources.ap_. $1 = ${project.build.directory}
set -euo pipefail
T=$1
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar                       # unpacked AARs, one folder each
GEN=$T/generated-sources/r     # R.java of the app and of each library
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

unzip_to() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$(realpath "$1")"); fi; }

rm -rf "$X" "$GEN" && mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes"

# 0. the sources that the build compiles: src/main/java less the files named in build-excludes.txt
rm -rf "$T/src-main" && mkdir -p "$T/src-main"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) > "$T/all-sources.txt"
grep -vE '^\s*(#|$)' build-excludes.txt | sed 's#^src/main/java/##' | LC_ALL=C sort > "$T/excluded-sources.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded-sources.txt" | (cd src/main/java && xargs -r cp --parents -t "$T/src-main")

# 1. unpack; classes.jar (and libs/*.jar) of main AARs -> target/classes, of test AARs -> target/test-classes
for kind in main test; do
  src=$T/aar-files; out=$T/classes
  [ $kind = test ] && { src=$T/aar-test-files; out=$T/test-classes; }
  [ -d "$src" ] || continue
  for f in "$src"/*.aar; do
    d=$X/$(basename "$f" .aar); unzip_to "$f" "$d"
    [ $kind = test ] && touch "$d/.test-only"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip_to "$j" "$out"; done
  done
done

# 2. make AAR resources readable by aapt v1 (they were written by aapt2)
find "$X" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
#    ids used as @id/x before any @+id/x (aapt2 allows forward references, aapt v1 does not)
mkdir -p "$T/ids-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$X"/*/res 2>/dev/null || true; } | sed 's#@+id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/ids-res/values/ids.xml"

# 3. aapt: app R.java (final ids), R.txt, and the resource package Robolectric loads
RES=(-S src/main/res)
for d in "$X"/*/; do [ -d "$d/res" ] && [ ! -f "$d/.test-only" ] && RES+=(-S "${d}res"); done
RES+=(-S "$T/ids-res")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
#    the app's other R packages (the tree's own R.java files, under other packages, stay as they are)
EXTRA=com.evlario.comm:com.evlario.old:com.evlario.account:com.evlario.foundation.base:com.evlario.ui:com.tutorabc.iTeach
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$GEN" --output-text-symbols "$T" -F "$T/resources.ap_"

# 4. one R class per library that has resources, holding only its own symbols (as AGP does),
#    with the app's final values: androidx.appcompat.R, com.google.android.material.R, ...
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] && [ ! -f "$d/.test-only" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR==NR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /,"",v); val[k]=v; arr[k]=($1=="int[]"); next }
    { k=$2" "$3; if (!(k in val) || (k in done)) next; done[k]=1
      if (!($2 in seen)) { seen[$2]=1; types[++n]=$2 }
      body[$2]=body[$2] "    public static final " (arr[k] ? "int[] " : "int ") $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i=1;i<=n;i++) printf "  public static final class %s {\n%s  }\n", types[i], body[types[i]]
          print "}" }' "$T/R.txt" "$d/R.txt" > "$GEN/${pkg//.//}/R.java"
done
echo "android-prep: $(ls "$X" | wc -l) AARs, resources.ap_ $(stat -c %s "$T/resources.ap_") bytes"
