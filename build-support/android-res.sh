#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the AARs to target/aar.
#  1. unzips every AAR to target/aar-x/NAME and its classes.jar (+ libs/*.jar) into target/classes,
#     so javac, kotlinc and surefire see the classes without any classpath tricks;
#  2. makes the AARs' res/ digestible for aapt1 (the AARs were built by aapt2);
#  3. runs aapt1 once: R.java for the app (+ small R for every AAR package) -> target/generated-sources/r,
#     and the binary resource apk for Robolectric -> target/android/resources.ap_
set -eu
cd "$(dirname "$0")/.."
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian's aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1
fi
T=target
unz() { # unz ZIP DIR: extract all but META-INF/MANIFEST.MF
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else z=$(cd "$(dirname "$1")" && pwd)/$(basename "$1"); (cd "$2" && jar xf "$z"); fi
  rm -f "$2/META-INF/MANIFEST.MF"; }

sanitize() { # $1 = res dir of one AAR
  r=$1
  find "$r" -mindepth 1 -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +      # API 30+ only: need android:lStar, @android:color/system_*
  for f in "$r"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -e 's#<id \(name="[^"]*"\) */>#<item type="id" \1/>#g' \
           -e 's#<attr name="android:lStar" */>#<attr name="android_lStar" format="float"/>#' \
           -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
           -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#' "$f"
  done
  if grep -q '<macro ' "$r"/values/*.xml 2>/dev/null; then                 # aapt2 <macro>: inline, then drop
    m=$(mktemp)
    sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' "$r"/values/*.xml > "$m"
    grep -rl '@macro/' "$r" | xargs -r sed -i -f "$m"
    sed -i '/<macro /d' "$r"/values/*.xml; rm -f "$m"
  fi
  find "$r" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +   # forward @id refs
}

mkdir -p $T/aar-x $T/classes $T/android $T/generated-sources/r
S=""; P=""
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aar-x/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unz "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unz "$j" $T/classes; fi; done
    if [ -d "$d/res" ]; then sanitize "$d/res"; fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
P="$P:com.norbeza.group.android.ads"   # the in-house ad SDK's sources read their resources through their own R package
G=$T/generated-sources/r.new; rm -rf $G && mkdir -p $G
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -I "$FW" \
     -J $G -F $T/android/resources.ap_
# One full R (the app's); every AAR package gets a tiny R whose nested classes extend the app's ones:
# the JVM resolves getstatic androidx/core/R$attr.x through the superclass. (--extra-packages would write
# 40+ identical 2.5 MB copies and make javac/kotlinc 20 s slower.)
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n 1)
AR=$G/$(echo "$APP" | tr . /)/R.java
sed -i 's/public static final class /public static class /' "$AR"
KINDS=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$AR")
for p in $(echo "$P" | tr ':' ' ' | sort -u); do
  [ "$p" = "$APP" ] && continue
  d=$G/$(echo "$p" | tr . /); mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends $APP.R.$k {}"; done; echo "}"; } > "$d/R.java"
done
# keep old R.java files (and their timestamps) when nothing changed, so javac is not re-run for nothing
if diff -r -q $T/generated-sources/r $G >/dev/null 2>&1; then rm -rf $G
else rm -rf $T/generated-sources/r && mv $G $T/generated-sources/r; fi
